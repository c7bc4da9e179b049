package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The low latency switch as last confirmed by each pair of earbuds, per route and address: kept
 * in memory, and in prefs when the Bluetooth process has them; read otherwise from the module's
 * remote preferences (HuaweiState.preferences), where the app saves it for the hooks.
 */
public final class LowLatencyStore {
    /** A Bluetooth address; keys are made only for well-formed ones. */
    public static final Regex PATTERN = new Regex("[0-9A-F]{2}(:[0-9A-F]{2}){5}");
    public static final Map cache = new ConcurrentHashMap();
    public static final Object lock = new Object();
    public static SharedPreferences prefs;

    private LowLatencyStore() {
    }

    /** The key for a route's earbuds; null when the route has no low latency mode or the address is bad. */
    public static String keyFor(DeviceModel route, String address) {
        if (address == null || !HuaweiAncUtil.supportsLowLatencyControl(route)) {
            return null;
        }
        String normalized = DeviceUtils.normalizeMacAddress(address);
        if (normalized == null) {
            return null;
        }
        return "low_latency_" + route.name() + "_" + normalized;
    }

    /** The stored switch for these earbuds, or null when none was confirmed. */
    public static Boolean readEnabled(DeviceModel route, String address) {
        String key = keyFor(route, address);
        if (key == null) {
            return null;
        }
        Boolean cached = (Boolean) cache.get(key);
        if (cached != null) {
            return cached;
        }
        // Without its own prefs the Bluetooth process reads the switch the app saved for the hooks.
        SharedPreferences stored = prefs != null ? prefs : HuaweiState.preferences;
        if (stored == null) {
            return null;
        }
        synchronized (lock) {
            return stored.contains(key) ? stored.getBoolean(key, false) : null;
        }
    }

    public static void persist(SharedPreferences target, String address, DeviceModel route, boolean enabled) {
        String key = keyFor(route, address);
        if (key != null) {
            target.edit().putBoolean(key, enabled).apply();
        }
    }
}
