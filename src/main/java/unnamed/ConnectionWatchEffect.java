package unnamed;

/**
 * Watches a connect request: once connected the pending flags clear; a request still unanswered
 * after 15 seconds is given up (the link shown as disconnected), so the screen offers connecting again.
 * Earbuds connected before count only while the link does not show connecting: a request for other
 * earbuds leaves them connected until the Bluetooth process answers it, and is watched too.
 */
public final class ConnectionWatchEffect extends TimedStateEffect {
    public final MutableState connectedState;
    public final MutableState busyState;
    public final MutableState pendingConnectState;
    public final MutableState pendingState;
    public final MutableState linkStatusState;

    public ConnectionWatchEffect(MutableState connectedState, MutableState busyState, MutableState pendingConnectState,
            MutableState pendingState, MutableState linkStatusState, Continuation completion, int kind) {
        super(completion);
        this.connectedState = connectedState;
        this.busyState = busyState;
        this.pendingConnectState = pendingConnectState;
        this.pendingState = pendingState;
        this.linkStatusState = linkStatusState;
    }

    @Override
    protected long start() {
        if (settled()) {
            pendingState.setValue(false);
            busyState.setValue(false);
            return 0L;
        }
        // A request made again while the link shows connecting clears the busy flag, but is still watched.
        boolean watched = (Boolean) busyState.getValue() || "connecting".equals(linkStatusState.getValue());
        if (watched && pendingConnectState.getValue() != null) {
            // Busy again, so that a request made again after this one (clearing the flag) restarts the watch.
            busyState.setValue(true);
            return TimeoutEffect.TIMEOUT_MS;
        }
        return 0L;
    }

    @Override
    protected void finish() {
        // Only a request still unanswered: an answer to one made again leaves the watch running.
        if (!settled() && "connecting".equals(linkStatusState.getValue())) {
            busyState.setValue(false);
            pendingConnectState.setValue(null);
            pendingState.setValue(false);
            linkStatusState.setValue("disconnected");
        }
    }

    private boolean settled() {
        return (Boolean) connectedState.getValue() && !"connecting".equals(linkStatusState.getValue());
    }

    @Override
    protected TimedStateEffect copy(Continuation completion) {
        return new ConnectionWatchEffect(connectedState, busyState, pendingConnectState, pendingState, linkStatusState, completion, 9);
    }
}
