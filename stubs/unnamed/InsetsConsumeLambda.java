package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The scaffold's insets less what its parents consumed, kept in the holder. */
public final class InsetsConsumeLambda implements Function1 {
    public final int kind;
    public InsetsState holder;
    public InsetsSpec insets;

    public InsetsConsumeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object consumed) {
        holder.state.setValue(insets.exclude((InsetsSpec) consumed));
        return Unit.INSTANCE;
    }
}
