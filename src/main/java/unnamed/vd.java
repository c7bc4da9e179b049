package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Restore automatic model" in the manual model choice (kind 1): the chosen device (e) moves to the
 * pending restore (f), whose dialog asks before the saved model is dropped.
 */
public final class vd implements Function0 {
    public final int kind;
    public MutableState e;
    public MutableState f;

    public vd(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        f.setValue(e.getValue());
        e.setValue(null);
        return Unit.INSTANCE;
    }
}
