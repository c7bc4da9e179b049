package unnamed;

/** Stand-in for androidx.compose.animation's AnimatedContentTransitionScope: the receiver of an AnimatedContent transition spec. */
public interface TransitionScope {
}
