package unnamed;

/** Stand-in for Compose's legacy text field state as selection and keys use it: focus, value, layout and IME action. */
public final class TextFieldState {
    public boolean focused;
    public TextFieldValue value;
    public s51 layoutState;
    public ValueCallback onValueChange;
    // Returns whether the action was handled.
    public ValueCallback onImeAction;

    public TextFieldState(TextFieldValue value, ValueCallback onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public boolean hasFocus() {
        return focused;
    }

    public TextFieldValue currentValue() {
        return value;
    }

    public void update(TextFieldValue newValue) {
        value = newValue;
        onValueChange.invokeSuspend(newValue);
    }

    // Selection mode: whether the floating toolbar shows, and which handles.
    public boolean toolbarVisible;
    public HandleState handleState = HandleState.None;

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
    }

    /** Enters selection mode: the field takes focus and shows the selection handles. */
    public void enterSelection(boolean showToolbar) {
        focused = true;
        toolbarVisible = showToolbar;
        handleState = HandleState.Selection;
    }
}
