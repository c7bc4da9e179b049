package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Whether a FreeClip 2 settings read went out (kind 21, the only one). A read that did not go out
 * gets no reply, so it ends here as failed, unless it already ended. first is the outcome
 * callback, second the read's shared finished flag.
 */
public final class QueryCallbackLambda implements Function1 {
    public final int kind;
    public Object first;
    public Object second;

    public QueryCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sent) {
        BooleanRef finished = (BooleanRef) this.second;
        if (!(Boolean) sent && !finished.value) {
            finished.value = true;
            // Reported as an empty reply: every value null and no head-motion report.
            byte[] none = new byte[0];
            ((Function2) this.first).invoke(FreeClipProtocol.buildFeatureMap(none), FreeClipProtocol.findAncReport(none));
        }
        return Unit.INSTANCE;
    }
}
