package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 19, the completion of sendSettingWithLabel: a reply that the check (second) does not
 * accept goes to first, the error callback.
 */
public final class PairedCallback implements Function1 {
    public final int kind;
    public Function1 first;
    public Function1 second;

    public PairedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        if (kind != 19) {
            throw new IllegalStateException("no paired callback of kind " + kind);
        }
        if (!(Boolean) second.invoke(reply)) {
            first.invoke(reply);
        }
        return Unit.INSTANCE;
    }
}
