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
        this.callback.invoke(Boolean.valueOf(this.success));
    }
}
