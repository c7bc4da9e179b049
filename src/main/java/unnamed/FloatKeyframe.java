/*
 * Record holding one float: create makes a record for the given time carrying the same value, and
 * assign copies the value from another record, which must be a FloatKeyframe.
 */
package unnamed;

// Record holding a single float value.
public final class FloatKeyframe extends BaseRecord {
    public float value;

    public FloatKeyframe(long timeNanos, float initialValue) {
        super(timeNanos);
        this.value = initialValue;
    }

    @Override
    public final void assign(BaseRecord other) {
        value = ((FloatKeyframe) other).value;
    }

    @Override
    public final BaseRecord create(long timeNanos) {
        return new FloatKeyframe(timeNanos, this.value);
    }
}
