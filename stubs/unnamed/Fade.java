package unnamed;

/** Stand-in for androidx.compose.animation's Fade, the fade part of a TransitionData; every caller here leaves it null. */
public final class Fade {
}
