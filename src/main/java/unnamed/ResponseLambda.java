package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * When a FreeClip 2 settings read has its reply (kind 8, the only one): the reads go out in one
 * write with the noisy-volume-boost query (2B/88) last, so its answer ends the reply.
 */
public final class ResponseLambda implements Function1 {
    public final int kind;

    public ResponseLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object received) {
        return FreeClipProtocol.findNoiseFlag((byte[]) received) != null;
    }
}
