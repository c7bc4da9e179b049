package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands in for kotlinx-coroutines-android's Looper.asHandler(async = true). */
public final class HandlerFactory {

    private HandlerFactory() {
    }

    public static Handler fromLooper(Looper looper) {
        // Async messages are not held back by sync barriers, as the Main dispatcher wants.
        return Handler.createAsync(looper);
    }
}
