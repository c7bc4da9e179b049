/*
 * Keeps shared process-wide state for requests that await a reply: pending requests keyed by
 * session, a handler on the main looper, an initialization flag and a scheduler object. Cancelling
 * a key removes its request, unposts that request's timeout runnable and posts a notifier carrying
 * the callback and the given outcome to the main thread. An unknown key does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CallbackDispatcher {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ConcurrentHashMap<String, PendingRequest> pending = new ConcurrentHashMap<>();
    public static final HuaweiPodsRequestReceiver scheduler = new HuaweiPodsRequestReceiver(5);

    public static void cancel(String sessionKey, boolean notifyCancelled) {
        PendingRequest callback = pending.remove(sessionKey);
        if (callback == null) {
            return;
        }
        Handler handler = mainHandler;
        handler.removeCallbacks(callback.timeout);
        CallbackNotifier cancelRunnable = new CallbackNotifier();
        cancelRunnable.callback = callback.callback;
        cancelRunnable.success = notifyCancelled;
        // Orders the notifier's field writes before the post that hands it to the main thread.
        VarHandle.storeStoreFence();
        handler.post(cancelRunnable);
    }
}
