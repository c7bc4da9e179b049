/*
 * Shared constants: a point of two NaNs, an easing pair, and a range spec built from packed
 * default bits.
 */
package unnamed;

public abstract class FloatConstants {
    public static final Vec2 nanPoint = new Vec2(Float.NaN, Float.NaN);
    public static final CallbackPair easing = Pairs.of(new SwitchFunction2(4), new SwitchFunction2(5));
    /**
     * Both 32-bit halves hold the raw bits of 0.01f; the mask keeps the low int's sign extension
     * out of the high half.
     */
    public static final long defaultBits = ((long) Float.floatToRawIntBits(0.01f) << 32) | ((long) Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);
    public static final RangeSpecFactory defaultTuple = new RangeSpecFactory(FloatMath.fromBits(defaultBits));
}
