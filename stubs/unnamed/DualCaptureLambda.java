package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The scaffold's content slot: the content gets the padding the measure policy left for the bars. */
public final class DualCaptureLambda implements Function2 {
    public final int kind;
    public Object first;
    public Object second;

    public DualCaptureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function3) first).invoke(((PaddingHolder) second).state.getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
