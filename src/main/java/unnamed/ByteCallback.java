/*
 * Adapts a byte-array callback into a typed one. invoke casts its argument to byte[], decodes it
 * through FreeClipProtocol according to the type fixed at construction, and hands the result to
 * consumer, which must be assigned before any call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ByteCallback implements Function1 {
    public ActionHandler2 consumer;
    public final int type;

    public ByteCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ActionHandler2 consumer = this.consumer;
        byte[] data = (byte[]) p0;
        // Type 0 decodes a FreeClip mode; every other type value decodes a spatial mode.
        switch (type) {
            case 0:
                consumer.invoke(FreeClipProtocol.findFreeClipMode(data));
                return unit;
            default:
                consumer.invoke(FreeClipProtocol.findSpatialMode(data));
                return unit;
        }
    }
}
