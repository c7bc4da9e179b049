package unnamed;

/** Stand-in for Compose's Velocity: two floats (x high, y low) packed in one long. */
public final class VelocityHolder {
    public final long packed;

    public VelocityHolder(long packed) {
        this.packed = packed;
    }

    /** Velocity times a factor: both packed floats scaled. */
    public static long scale(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
