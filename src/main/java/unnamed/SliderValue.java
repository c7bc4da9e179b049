/*
 * Holds a signed limit (ratio) and two float cells. setLevel clamps a value between zero and ratio
 * and stores it in lowerLimit. getRatio returns lowerLimit as a fraction of ratio. SERIALIZER
 * pairs a save lambda with a restore lambda.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SliderValue
{
    public static final Converter SERIALIZER;
    public final FloatCell lowerLimit;
    public float ratio;
    public final FloatCell upperLimit;
    
    static {
        SERIALIZER = new Converter(new SaveLambda(3), new RestoreLambda(11));
    }
    
    public SliderValue(final float ratio, final float initialValue, final float initialValue2) {
        this.ratio = ratio;
        this.upperLimit = new FloatCell(initialValue2);
        this.lowerLimit = new FloatCell(initialValue);
    }
    
    public final float getRatio() {
        final float ratio = this.ratio;
        // A zero ratio returns 0 instead of dividing by zero, which in float math would give NaN
        // or infinity.
        if (ratio == 0.0f) {
            return 0.0f;
        }
        return this.lowerLimit.get() / ratio;
    }
    
    public final void setLevel(float y) {
        // Also works for a negative ratio. With ratio -10, y = 3 clamps to 0 and y = -4 is kept,
        // so getRatio then returns 0.4.
        y = RangesKt.coerceIn(y, Math.min(0.0f, this.ratio), Math.max(0.0f, this.ratio));
        this.lowerLimit.set(y);
    }
}
