package unnamed;

/** Stand-in for androidx.compose.animation's ChangeSize, the size-change part of a TransitionData; every caller here leaves it null. */
public final class ChangeSize {
}
