package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for a saver's restore lambda (kind 11: a SliderValue from the three floats SaveLambda(3) saved). */
public final class RestoreLambda implements Function1 {
    public final int kind;

    public RestoreLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        if (kind != 11) {
            throw new IllegalStateException("no restore lambda of kind " + kind);
        }
        List values = (List) saved;
        return new SliderValue((Float) values.get(0), (Float) values.get(1), (Float) values.get(2));
    }
}
