package unnamed;

/** Stand-in for Compose's TransformOrigin: pivot fractions of x (high 32 bits) and y (low 32 bits) packed in a long. */
public final class bq2 {
    /** The centre, pivot (0.5, 0.5). */
    public static final long b = pack(0.5f, 0.5f);

    public static long pack(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String c(long origin) {
        float x = Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) origin);
        return "TransformOrigin(pivotFractionX=" + x + ", pivotFractionY=" + y + ")";
    }
}
