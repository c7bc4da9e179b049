package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusTargetModifierNode: the focus target a node asks for its focus state. */
public interface SessionViewModel {
    /** getFocusState: where focus is, as this target sees it. */
    FocusState getState();
}
