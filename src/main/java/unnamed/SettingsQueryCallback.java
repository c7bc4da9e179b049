package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reply to a FreeClip 2 settings read: decoded into the feature map and handed on once; an
 * empty reply (nothing came by the timeout) ends the read as failed.
 */
public final class SettingsQueryCallback implements Function1 {
    private final BooleanRef finished;
    private final Function1 onResult;

    public SettingsQueryCallback(BooleanRef finished, Function1 onResult) {
        this.finished = finished;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object reply) {
        if (finished.value) {
            return Unit.INSTANCE;
        }
        finished.value = true;
        byte[] bytes = (byte[]) reply;
        onResult.invoke(bytes == null || bytes.length == 0 ? null : FreeClipProtocol.buildFeatureMap(bytes));
        return Unit.INSTANCE;
    }
}
