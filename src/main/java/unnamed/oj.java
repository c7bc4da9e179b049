package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A model picked by hand for a device (kind 7): the choice closes (e) and the device connects as that model (f). */
public final class oj implements Function2 {
    public final int kind;
    public MutableState e;
    public Function2 f;

    public oj(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object device, Object model) {
        e.setValue(null);
        f.invoke(device, model);
        return Unit.INSTANCE;
    }
}
