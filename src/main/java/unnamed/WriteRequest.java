package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a query to the earbuds: what the reply was read as is stored in a page's state.
 * Kinds 2 and 3 are the two queries of a device scan (DeviceScanAction): the state report goes
 * to result, the triple-tap report to result as well, and the second, sent last, ends the scan.
 * Kind 4 is the latency page's refresh, kind 6 the options page's; both store the reply and, for
 * 6, clear the request flag. Any other kind stores the reply in result.
 */
public final class WriteRequest implements Function1 {
    public final int kind;
    public MutableState target;
    public MutableState result;
    public MutableState enabledState;
    public MutableState stateFlow;
    public MutableState requestState;
    public MutableState deviceState;

    public WriteRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reply) {
        handle(reply);
        return Unit.INSTANCE;
    }

    public final void handle(Object reply) {
        switch (kind) {
            case 3:
                result.setValue(reply);
                target.setValue(Boolean.FALSE);
                return;
            case 4:
                stateFlow.setValue(reply);
                return;
            case 6:
                deviceState.setValue(reply);
                requestState.setValue(Boolean.FALSE);
                return;
            default:
                result.setValue(reply);
        }
    }
}
