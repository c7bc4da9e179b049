package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reports the outcome of one ANC request (key is its request id) to its callback; posted to the
 * main handler so callers always hear back on the main thread.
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
