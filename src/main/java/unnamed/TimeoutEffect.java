package unnamed;

/**
 * Keeps a Bluetooth-process heartbeat for 15 seconds. PodsBroadcastReceiver stores the heartbeat's
 * time in lastConnectTimeState and sets timeoutState to true; when no newer heartbeat came within
 * 15 seconds, the flag drops back to false.
 */
public final class TimeoutEffect extends TimedStateEffect {
    static final long TIMEOUT_MS = 15000L;
    public final MutableState lastConnectTimeState;
    public final MutableState timeoutState;
    private long startedAt;

    public TimeoutEffect(MutableState lastConnectTimeState, MutableState timeoutState, Continuation completion, int kind) {
        super(completion);
        this.lastConnectTimeState = lastConnectTimeState;
        this.timeoutState = timeoutState;
    }

    @Override
    protected long start() {
        startedAt = ((Number) lastConnectTimeState.getValue()).longValue();
        return startedAt == 0L ? 0L : TIMEOUT_MS;
    }

    @Override
    protected void finish() {
        if (((Number) lastConnectTimeState.getValue()).longValue() == startedAt) {
            timeoutState.setValue(false);
        }
    }

    @Override
    protected TimedStateEffect copy(Continuation completion) {
        return new TimeoutEffect(lastConnectTimeState, timeoutState, completion, 14);
    }
}
