package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a query to the earbuds: what the reply was read as is stored in a page's state.
 * Kinds 1 to 3 are the FreeBuds 7 page's reads (1 the equalizer, 2 the state report and 3 the
 * triple-tap report of its device scan, DeviceScanAction): target is the page's active flag, which
 * its effect sets while the page is shown and clears on dispose, so a reply that comes in after the
 * page has gone is dropped. Kind 4 is the latency page's refresh, kind 6 the options page's; both
 * store the reply and, for 6, clear the request flag. Any other kind stores the reply in result
 * (kind 5: the FreeBuds Pro 5 page's host list).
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
            case 1:
            case 2:
            case 3:
                if (Boolean.TRUE.equals(target.getValue())) {
                    result.setValue(reply);
                }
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
