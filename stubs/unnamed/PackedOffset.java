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

    /** Offset minus: each coordinate of second taken from first. */
    public static long subtract(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
