/*
 * Each invoke sets the connect screen's flags from the current link status. "connecting" only
 * raises busy. Any other value, including null or an unknown string, lowers busy, auto-connect and
 * pending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Follows the link status ("connecting", "connected", "disconnected"): a finished attempt clears
 * the busy flag, the automatic-connect flag and the pending flag; only "connected" clears the pending connect.
 */
public final class LinkStatusEffect implements Function2 {
    public final MutableState statusState;
    public final MutableState pendingConnectState;
    public final MutableState busyState;
    public final MutableState autoConnectState;
    public final MutableState pendingState;

    public LinkStatusEffect(MutableState statusState, MutableState pendingConnectState, MutableState busyState,
            MutableState autoConnectState, MutableState pendingState, Continuation completion, int kind) {
        this.statusState = statusState;
        this.pendingConnectState = pendingConnectState;
        this.busyState = busyState;
        this.autoConnectState = autoConnectState;
        this.pendingState = pendingState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String status = (String) statusState.getValue();
        // The constant is the receiver of equals, so a null status takes the else branch instead
        // of throwing.
        if ("connecting".equals(status)) {
            busyState.setValue(true);
        } else {
            busyState.setValue(false);
            autoConnectState.setValue(false);
            pendingState.setValue(false);
            // Any other finished status, such as "disconnected", leaves the pending connect as it
            // was.
            if ("connected".equals(status)) {
                pendingConnectState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
