package unnamed;

/** Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope: density plus layout direction. */
public interface IntrinsicMeasureScope extends Density {
    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }

    // The spelling AnimatedContent's measure policy calls.
    default boolean isLookahead() {
        return isLookingAhead();
    }
}
