package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusTargetNode: a node that can take focus. */
public interface FocusTarget {
    /** Asks this target to take focus, entering it in the given FocusDirection; true when it did. */
    boolean hasKind(int focusDirection);
}
