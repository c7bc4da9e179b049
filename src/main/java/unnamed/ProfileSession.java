package unnamed;

import android.bluetooth.BluetoothProfile;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One request for a Bluetooth profile proxy: the profile asked for, the proxy the listener got,
 * and the session it belongs to, so a proxy arriving after the session ended is only released.
 */
public final class ProfileSession {
    public final Object lock = new Object();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final int profile;
    public final long sessionId;
    public BluetoothProfile proxy;

    public ProfileSession(int profile, long sessionId) {
        this.profile = profile;
        this.sessionId = sessionId;
    }
}
