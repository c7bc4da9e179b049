package unnamed;

/** Stand-in for Compose's TextRange: start and end packed as start << 32 | end, boxed when held in a state. */
public final class TextRange {
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
