package unnamed;

/** Stand-in for Compose's ParagraphInfo: a paragraph and the range [startIndex, endIndex) it covers in the whole text. */
public final class ResultRange {
    public final SpanInfo paragraph;
    public final int startIndex;
    public final int endIndex;

    public ResultRange(SpanInfo paragraph, int startIndex, int endIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /** A whole-text index made local to this paragraph, clamped to its range. */
    public int toLocalIndex(int index) {
        return Math.max(startIndex, Math.min(index, endIndex)) - startIndex;
    }
}
