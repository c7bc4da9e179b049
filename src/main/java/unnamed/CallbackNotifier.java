package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reports the outcome of one request (an ANC request, key its request id, or a pending EQ request
 * that CallbackDispatcher completes) to its callback; posted to the main handler so callers always
 * hear back on the main thread.
 */
public final class CallbackNotifier implements Runnable {
    public Long key;
    public Function1 callback;
    public boolean success;

    @Override
    public final void run() {
        // A request gone stale since (one for other earbuds came first here) has its reply dropped
        // (DelayedTask 1), so it is reported not taken, and its caller does not wait for that reply.
        this.callback.invoke(Boolean.valueOf(this.success && (this.key == null || ConnectionManager.isActive(this.key))));
    }
}
