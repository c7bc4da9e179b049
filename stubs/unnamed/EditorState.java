package unnamed;

/** Stand-in for a text field's state as a tap reads it: focus, the current value and the layout of its text. */
public final class EditorState {
    public final SnapshotState value;
    public final TextFieldLayout layout = new TextFieldLayout();
    public boolean focused;

    public EditorState(TextFieldValue value) {
        this.value = new SnapshotState(value);
    }

    public boolean hasFocus() {
        return focused;
    }

    public TextFieldValue currentValue() {
        return (TextFieldValue) value.getValue();
    }
}
