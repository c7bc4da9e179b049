/*
 * A one-argument lambda that asks a FlagSource for the flag at rightSide, stores the answer in the
 * shared holder and also returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateLambda extends Lambda implements Function1 {
    public final ObjectRef isCharging;
    public final int rightSide;

    public StateLambda(ObjectRef holder, int side) {
        super(1);
        this.isCharging = holder;
        this.rightSide = side;
    }

    @Override
    public final Object invoke(Object node) {
        Boolean value = ((FlagSource) node).hasFlag(this.rightSide);
        this.isCharging.value = value;
        return value;
    }
}
