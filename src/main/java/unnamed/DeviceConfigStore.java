package unnamed;

import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The model saved for each earbud address, in the app's settings and in the module's remote
 * copy of them. A model is saved as its route string, so both processes read it alike. An
 * address without a saved model falls back to the model its advertised name gives.
 */
public abstract class DeviceConfigStore {

    /** Held by callers that write the local and the remote copy as one step. */
    public static final Object lock = new Object();

    private static final String KEY_PREFIX = "device_model_";

    // MAC addresses arrive in either case; the key uses upper case.
    private static String keyFor(String address) {
        return KEY_PREFIX + address.trim().toUpperCase(Locale.ROOT);
    }

    public static void save(SharedPreferences prefs, String address, DeviceModel model) {
        prefs.edit().putString(keyFor(address), model.name()).apply();
    }

    public static boolean isSavedDevice(SharedPreferences prefs, String address) {
        return address != null && prefs.contains(keyFor(address));
    }

    /** The saved model, or null when none is saved (or no preferences are there) or the saved route names no model. */
    public static DeviceModel findSavedModel(SharedPreferences prefs, String address) {
        if (prefs == null || address == null) {
            return null;
        }
        return HuaweiAncUtil.parseRoute(prefs.getString(keyFor(address), null));
    }

    /** The saved model when it is supported, else the one the device name gives (also without prefs). */
    public static DeviceModel resolveModel(SharedPreferences prefs, String address, String name) {
        DeviceModel saved = findSavedModel(prefs, address);
        if (HuaweiAncUtil.isSupported(saved)) {
            return saved;
        }
        return HuaweiAncUtil.modelFromName(name);
    }

    /** Drops the saved model, so the model is found automatically again; true when one was saved. */
    public static boolean removeAddress(SharedPreferences prefs, String address) {
        if (!isSavedDevice(prefs, address)) {
            return false;
        }
        return prefs.edit().remove(keyFor(address)).commit();
    }
}
