package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusRequesterModifierNode: a node a FocusRequester holds. */
public interface FocusRequesterModifierNode {
}
