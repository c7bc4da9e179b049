package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the earbuds controller in com.android.bluetooth to read the gestures again, e.g. when a
 * gesture page comes back into view (LifecycleTask on ON_RESUME). The request itself is
 * GestureRefreshBroadcast; a delay posts it on the main thread.
 */
public final class GestureRefresh {
    static final Handler handler = new Handler(Looper.getMainLooper());

    private GestureRefresh() {
    }

    public static void refreshDevice(Context context, DeviceModel route, String address, long delayMs, boolean force) {
        GestureRefreshBroadcast request = new GestureRefreshBroadcast();
        request.context = context;
        request.address = address;
        request.route = route;
        request.force = force;
        if (delayMs <= 0L) {
            request.invoke();
        } else {
            handler.postDelayed(request::invoke, delayMs);
        }
    }
}
