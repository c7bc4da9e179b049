package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The BLUETOOTH_CONNECT request's result (kind 10): whether it was granted goes into the permission state e. */
public final class a0 implements Function1 {
    public final int kind;
    public MutableState e;

    public a0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        e.setValue((Boolean) granted);
        return Unit.INSTANCE;
    }
}
