package unnamed;

/** Stand-in for Compose's SetComposingTextCommand: the input method's composing text replaces the composition. */
public final class SetComposingTextCommand implements EditCommand {
    public final TextSpan annotatedText;
    public final int newCursorPosition;

    public SetComposingTextCommand(TextSpan annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        String text = annotatedText.text;
        // Without a composition the selection is replaced; the new text becomes the composition.
        int start = buffer.compositionStart != -1 ? buffer.compositionStart : Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = buffer.compositionStart != -1 ? buffer.compositionEnd : Math.max(buffer.selectionStart, buffer.selectionEnd);
        buffer.replace(start, end, text);
        if (!text.isEmpty()) {
            buffer.compositionStart = start;
            buffer.compositionEnd = start + text.length();
        }
        // Positive positions count from the end of the text, others from its start.
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.content.length()));
        buffer.setSelection(cursor, cursor);
    }
}
