package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The reply to a FreeClip 2 settings read: decoded into the feature map and the head-motion report
 * and handed on once; an empty reply (nothing came by the timeout) gives every value null.
 */
public final class SettingsQueryCallback implements Function1 {
    private final BooleanRef finished;
    private final Function2 onResult;

    public SettingsQueryCallback(BooleanRef finished, Function2 onResult) {
        this.finished = finished;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object reply) {
        if (finished.value) {
            return Unit.INSTANCE;
        }
        finished.value = true;
        byte[] bytes = reply == null ? new byte[0] : (byte[]) reply;
        onResult.invoke(FreeClipProtocol.buildFeatureMap(bytes), FreeClipProtocol.findAncReport(bytes));
        return Unit.INSTANCE;
    }
}
