package unnamed;

/** Stand-in for androidx.compose.ui's AccessibilityIterators.AbstractTextSegmentIterator: finds the text segment after or before an offset. */
public abstract class TextRangeFinderBase {
    public String text;

    /** The segment that follows offset, as {start, end}, or null when there is none. */
    public abstract int[] lineRangeAfter(int offset);

    /** The segment that precedes offset, as {start, end}, or null when there is none. */
    public abstract int[] lineRangeBefore(int offset);

    public final int[] toRange(int start, int end) {
        // An empty or inverted range is no segment.
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
