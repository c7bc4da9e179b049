package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusStateImpl: where focus is, as a focus target sees it. */
public enum FocusState {
    Active, ActiveParent, Captured, Inactive;

    /** isFocused: the target itself holds focus, captured or not. */
    public boolean isConnected() {
        return this == Active || this == Captured;
    }
}
