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

    /** hasFocus, as the input restart (PodsCallbackLambda kind 2) names it. */
    public boolean isActive() {
        return hasFocus();
    }

    /** The input session the field's edits come through while it has focus. */
    public TextInputSession session;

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

    // What a tap on the field reads and drives: its magnifier, last layout, edit processor (whose
    // registry holds the current value), the channel edits go out by, and the text laid out.
    public HandleRef magnifierHandle;
    public TextLayout layout;
    public SavedStateController delegate;
    public final EditChannel channel = value -> update((TextFieldValue) value);
    public TextDelegate buffer;

    /** handleState as a state a tap handler writes. */
    public final MutableState modeState = new MutableState() {
        @Override
        public Object getValue() {
            return handleState;
        }

        @Override
        public void setValue(Object state) {
            handleState = (HandleState) state;
        }
    };

    public HandleState getMode() {
        return handleState;
    }

    /** The last layout; null before the first. */
    public TextLayout getLayout() {
        return layout;
    }

    /** A tap while selecting ends the selection: the handles and toolbar go, the cursor sits at the tap. */
    public void handlePointer(PackedOffset position) {
        handleState = HandleState.None;
        toolbarVisible = false;
        if (layout != null && value != null) {
            int offset = layout.getOffset(position.packedValue, true);
            update(TextFieldValue.copyOf(value, null, TextRanges.pack(offset, offset), 1));
        }
    }
}
