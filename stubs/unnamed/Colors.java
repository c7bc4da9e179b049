package unnamed;

/** Stand-in for androidx.compose.animation's EnterTransition under the name ContentRenderer passes it by; EnterAnimation is that transition. */
public interface Colors {
}
