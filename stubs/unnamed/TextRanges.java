package unnamed;

/** Stand-in for Compose's TextRange helpers under the name its callers use: a range is start << 32 | end in one long (TextRange packs it). */
public final class TextRanges {
    /** TextRange.Zero: the empty range at 0 packs to 0. */
    public static final int ZERO = 0;

    private TextRanges() {
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return TextRange.pack(start, end);
    }
}
