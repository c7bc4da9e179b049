package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a state query (FreeBudsCommands.sendPacket kind 1, DeviceStateQuery kind 2): the
 * reply goes to callback, or an empty array when the send failed first (ActionHandler2 kinds 20
 * and 25 call handle then). flag is shared by both paths, so callback hears only the first.
 */
public final class StateResponseCallback implements Function1 {
    public final int kind;
    public BooleanRef flag;
    public Function1 callback;

    public StateResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reply) {
        handle((byte[]) reply);
        return Unit.INSTANCE;
    }

    public final void handle(byte[] reply) {
        if (flag.value) {
            return;
        }
        flag.value = true;
        callback.invoke(reply);
    }
}
