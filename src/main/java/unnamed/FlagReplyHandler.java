package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 13, the completion of sendFreeClipSetting: hands fallback the reply once (flag), and only
 * a reply that the check (callback) accepts; anything else counts as no reply (empty).
 */
public final class FlagReplyHandler implements Function1 {
    public final int kind;
    public Function1 callback;
    public BooleanRef flag;
    public Function1 fallback;

    public FlagReplyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        if (kind != 13) {
            throw new IllegalStateException("no flag reply handler of kind " + kind);
        }
        if (flag.value) {
            return Unit.INSTANCE;
        }
        flag.value = true;
        byte[] bytes = (byte[]) reply;
        fallback.invoke((Boolean) callback.invoke(bytes) ? bytes : new byte[0]);
        return Unit.INSTANCE;
    }
}
