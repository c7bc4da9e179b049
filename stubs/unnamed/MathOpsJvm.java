package unnamed;

/** Stand-in for the corner-radius shrink of Compose's border drawing, on a packed CornerRadius (x's float bits high, y's low). */
public final class MathOpsJvm {
    private MathOpsJvm() {
    }

    /** Each radius less the inset, never below zero, so an inner rounded rect follows the outer one. */
    public static long insetRadius(long cornerRadius, float inset) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - inset);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) cornerRadius) - inset);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
