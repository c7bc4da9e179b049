/*
 * Reads a number from source and returns it boxed as a Float. kind is fixed at construction, and
 * each of its branches reads the value the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {
    public State source;
    public final int kind;

    public FloatSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // source must be set before invoke is called, and its value must be a Number, or the cast
        // fails.
        State source = this.source;
        float floatValue;
        switch (this.kind) {
            case 0:
                floatValue = ((Number) source.getValue()).floatValue();
                break;
            case 1:
                floatValue = ((Number) source.getValue()).floatValue();
                break;
            default:
                floatValue = ((Number) source.getValue()).floatValue();
                break;
        }
        return Float.valueOf(floatValue);
    }

    /** invoke under the decompiled name FloatPairSetter calls it by. */
    public final Object d() {
        return invoke();
    }
}
