package unnamed;

/** Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand: as DeleteSurroundingCommand, counted in code points. */
public final class CodePointDeleteCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative lengths are accepted here, unlike Compose, which throws IllegalArgumentException
     * for them; the loops then run zero times and nothing is deleted.
     */
    public CodePointDeleteCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        StringBuilder text = buffer.content;
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        int after = end;
        for (int i = 0; i < lengthAfterCursor && after < text.length(); i++) {
            after += Character.charCount(text.codePointAt(after));
        }
        int before = start;
        for (int i = 0; i < lengthBeforeCursor && before > 0; i++) {
            before -= Character.charCount(text.codePointBefore(before));
        }
        text.delete(end, after);
        text.delete(before, start);
        buffer.setSelection(before, before + (end - start));
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
