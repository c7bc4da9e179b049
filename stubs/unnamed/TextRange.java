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

    /** Boxes a packed range, as Kotlin does when a value class is held as an object. */
    public static TextRange box(long range) {
        return new TextRange(range);
    }

    /** A range is forward (not reversed) when its start does not pass its end. */
    public static boolean isForward(long range) {
        return start(range) <= end(range);
    }

    /** The text a packed range prints as in messages. */
    public static String format(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ")";
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
