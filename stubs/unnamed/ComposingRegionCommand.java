package unnamed;

/** Stand-in for Compose's SetComposingRegionCommand: marks existing text as the composition. */
public final class ComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        int length = buffer.content.length();
        int from = Math.max(0, Math.min(Math.min(start, end), length));
        int to = Math.max(0, Math.min(Math.max(start, end), length));
        // An empty region only ends the composition.
        buffer.compositionStart = from == to ? -1 : from;
        buffer.compositionEnd = from == to ? -1 : to;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
