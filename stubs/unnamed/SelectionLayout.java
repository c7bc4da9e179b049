package unnamed;

/**
 * Stand-in for Compose foundation's SelectionLayout as a selection adjustment reads it: whether the
 * start handle is the one being dragged (reversed), and whether the raw start has passed the end.
 */
public final class SelectionLayout {
    public final boolean reversed;
    private final int startOffset;
    private final int endOffset;

    public SelectionLayout(boolean reversed, int startOffset, int endOffset) {
        this.reversed = reversed;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public CrossState crossState() {
        if (startOffset == endOffset) {
            return CrossState.COLLAPSED;
        }
        return startOffset > endOffset ? CrossState.CROSSED : CrossState.NOT_CROSSED;
    }
}
