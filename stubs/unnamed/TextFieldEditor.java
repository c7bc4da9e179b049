package unnamed;

/** Stand-in for a text field's selection manager: a tap puts the cursor at the character under it. */
public final class TextFieldEditor {
    public final EditorState state;

    public TextFieldEditor(EditorState state) {
        this.state = state;
    }

    /** The value with the cursor at the offset under position (extend widens the current selection to it instead). */
    public void selectAt(TextFieldValue current, long position, boolean extend, SelectionPolicy policy) {
        int offset = state.layout.result().offsetForPosition(position);
        int start = extend ? (int) (current.selection >> 32) : offset;
        state.value.setValue(new TextFieldValue(current.span, ((long) start << 32) | (offset & 0xFFFFFFFFL)));
    }
}
