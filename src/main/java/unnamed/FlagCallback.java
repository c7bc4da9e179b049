package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3, the write callback of sendFreeClipSetting: a frame that could not be written ends the
 * request with an empty reply, unless the reply handler already answered (flag).
 */
public final class FlagCallback implements Function1 {
    public final int kind;
    public BooleanRef flag;
    public Function1 callback;

    public FlagCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object written) {
        if (kind != 3) {
            throw new IllegalStateException("no flag callback of kind " + kind);
        }
        if (!(Boolean) written && !flag.value) {
            flag.value = true;
            callback.invoke(new byte[0]);
        }
        return Unit.INSTANCE;
    }
}
