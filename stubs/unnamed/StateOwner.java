package unnamed;

/** Stand-in for androidx.compose.animation.AnimatedVisibilityScope: the scope an AnimatedVisibility's content runs in. */
public interface StateOwner {
}
