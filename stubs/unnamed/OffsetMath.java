package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntOffset: its arithmetic on the packed long (x in the high 32 bits, y in the low) and, boxed, an instance holding it. */
public final class OffsetMath extends Offset {
    public final long packedValue;

    private OffsetMath(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
    }

    public static long pack(int x, int y) {
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    public static int x(long offset) {
        return (int) (offset >> 32);
    }

    public static int y(long offset) {
        return (int) offset;
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** The boxed form, as a generic caller receives an IntOffset. */
    public static OffsetMath pack(long packedValue) {
        return new OffsetMath(packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetMath && ((OffsetMath) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    /** Offset.copy on a packed float Offset: mask 1 keeps x and sets y to value, mask 2 keeps y and sets x. */
    public static long clampPosition(long offset, float value, int mask) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        if ((mask & 1) != 0) {
            y = value;
        } else {
            x = value;
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.times on a packed float Offset. */
    public static long applySign(long offset, float factor) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    /** IntOffset.toString: "(x, y)". */
    public static String toStringValue(long offset) {
        return "(" + x(offset) + ", " + y(offset) + ")";
    }
}
