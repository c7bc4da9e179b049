package unnamed;

import android.content.SharedPreferences;

/**
 * The app's copy of the low latency switch that the earbuds last confirmed, per route and
 * address, under the Bluetooth side's key (LowLatencyStore.keyFor).
 */
public final class LowLatencyPolicy {
    private LowLatencyPolicy() {
    }

    /**
     * Stores the switch in the app's settings and, when the module service is bound, in its
     * remote preferences too, so the hooks read the same value. False when the route has no low
     * latency mode, the address is malformed, or a write fails.
     */
    public static boolean savePolicy(SharedPreferences prefs, PrefsSupplier service, String address,
                                     DeviceModel route, boolean enabled) {
        String key = LowLatencyStore.keyFor(route, address);
        if (key == null) {
            return false;
        }
        // commit, not apply: the caller reports whether the value was kept.
        if (!prefs.edit().putBoolean(key, enabled).commit()) {
            return false;
        }
        if (service == null) {
            return true;
        }
        try {
            SharedPreferences remote = service.getRemotePreferences();
            return remote == null || remote.edit().putBoolean(key, enabled).commit();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
