package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset: x as float bits in the high 32 bits, y in the low 32. */
public final class PackedOffset {
    public long packedValue;

    // 9205357640488583168L packs two NaNs, the unspecified offset.
    public static String format(long value) {
        if (value != 9205357640488583168L) {
            return "Offset(" + GeometryFormat.formatFloat(Float.intBitsToFloat((int) (value >> 32))) + ", " + GeometryFormat.formatFloat(Float.intBitsToFloat((int) (value & 4294967295L))) + ")";
        }
        return "Offset.Unspecified";
    }

    /** Offset equality: both coordinates' bits match. */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    /** Boxes a packed offset into an object, as a generic caller (a state, a spec) needs it. */
    public static PackedOffset box(long value) {
        PackedOffset offset = new PackedOffset();
        offset.packedValue = value;
        return offset;
    }

    /** Offset plus: the coordinates add up one by one. */
    public static long plus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.copy$default: bit 1 of defaults keeps the offset's x, bit 2 its y. */
    public static long copy(long offset, float x, float y, int defaults) {
        if ((defaults & 1) != 0) x = Float.intBitsToFloat((int) (offset >> 32));
        if ((defaults & 2) != 0) y = Float.intBitsToFloat((int) offset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset minus: each coordinate of second taken from first. */
    public static long subtract(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.getDistance: the length of the offset taken as a vector from the origin. */
    public static float distance(long value) {
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) value);
        return (float) Math.sqrt(x * x + y * y);
    }
}
