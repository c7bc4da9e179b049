package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a saver's save lambda (kind 3: a SliderValue, the top-bar scroll state): its limit,
 * offset and content offset as a list of three floats, in SliderValue's constructor order.
 */
public final class SaveLambda implements Function2 {
    public final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        if (kind != 3) {
            throw new IllegalStateException("no save lambda of kind " + kind);
        }
        SliderValue state = (SliderValue) value;
        return Arrays.asList(state.ratio, state.lowerLimit.get(), state.upperLimit.get());
    }
}
