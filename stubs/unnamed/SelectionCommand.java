package unnamed;

/** Stand-in for Compose's SetSelectionCommand: moves the selection, clamped to the text. */
public final class SelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        int length = buffer.content.length();
        // Unlike Compose, which swaps the ends, this stub keeps start after end.
        buffer.setSelection(Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length)));
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
