package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Headset controller of the hooked hosts. Only the delayed view actions are here so far: each view
 * keeps the set of its pending runnables, and an action runs only while the controller is active.
 */
public final class HeadsetController {
    public static final Map<View, Set<Runnable>> viewCallbacks = new HashMap<>();
    public static volatile boolean active;

    public static final HeadsetController INSTANCE = new HeadsetController();
    /** The profile session now wanted; a newer one makes the older sessions stale. */
    public static final AtomicLong currentSession = new AtomicLong();

    public static boolean isCurrentSession(long sessionId) {
        return currentSession.get() == sessionId;
    }

    /** Closes a proxy the session holds (null is ignored) and forgets it. */
    public static void releaseProxy(ProfileSession session, BluetoothProfile proxy) {
        if (proxy == null) return;
        synchronized (session.lock) {
            if (session.proxy == proxy) session.proxy = null;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.closeProfileProxy(session.profile, proxy);
    }
}
