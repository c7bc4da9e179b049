package unnamed;

/** Stand-in for Compose's DeleteSurroundingTextCommand: deletes chars before and after the selection. */
public final class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative lengths are not rejected here, unlike Compose, whose constructor throws
     * IllegalArgumentException for them.
     */
    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        int after = Math.min(buffer.content.length(), end + lengthAfterCursor);
        buffer.content.delete(end, after);
        int before = Math.max(0, start - lengthBeforeCursor);
        buffer.content.delete(before, start);
        buffer.setSelection(before, before + (end - start));
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
