package unnamed;

import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hook-side holder for the device whose real status is pushed to the registered refreshStatus
 * callbacks. A queued send checks isCurrentTarget first, so a send queued for an older device is
 * dropped.
 */
public final class StatusSyncController {
    public final String tag;

    /** Address of the device whose status is sent now; null before any is chosen. */
    public volatile String currentTarget;

    // Callbacks register on binder threads and are dropped from the send runnable, hence concurrent.
    public final Map<IBinder, CallbackEntry> callbacksByBinder = new ConcurrentHashMap<>();

    public StatusSyncController(String tag) {
        this.tag = tag;
    }

    public boolean isCurrentTarget(String address) {
        return Intrinsics.areEqual(address, currentTarget);
    }
}
