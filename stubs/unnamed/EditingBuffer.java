package unnamed;

/**
 * Stand-in for Compose's EditingBuffer: the text being edited, its selection and the input
 * method's composition range (-1 when there is none).
 */
public final class EditingBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.content = new StringBuilder(text);
        this.text = content;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Replaces [start, end) with text; the cursor lands after the new text and the composition ends. */
    public void replace(int start, int end, String text) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        content.replace(from, to, text);
        selectionStart = from + text.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        if (start < 0 || start > content.length() || end < 0 || end > content.length()) {
            throw new IndexOutOfBoundsException("selection (" + start + ", " + end + ") out of " + content.length());
        }
        selectionStart = start;
        selectionEnd = end;
    }

    @Override
    public String toString() {
        return content.toString();
    }

    // The same text under the name the saved-state edit code reads it by.
    public final StringBuilder text;

    /** The composition range, or null when the input method is not composing. */
    public TextRange getComposition() {
        return compositionStart == -1 ? null : new TextRange(TextRange.pack(compositionStart, compositionEnd));
    }
}
