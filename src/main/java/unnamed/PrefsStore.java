package unnamed;

import android.content.SharedPreferences;
import java.util.Map;

/**
 * Mirrors the device models the user saved (DeviceConfigStore's keys) and the Strong toast switch
 * into the module's remote preferences, so the hooks route the same devices, and toast, as the app.
 */
public final class PrefsStore {
    /** The one instance; callers read it before the static write, as compiled Kotlin objects do. */
    public static final PrefsStore holder = new PrefsStore();

    private static final String PREFIX = "device_model_";

    private PrefsStore() {
    }

    /** Copies the saved models and the Strong toast switch of local into the service's remote preferences; nothing without them. */
    public static void write(SharedPreferences local, PrefsSupplier service) {
        SharedPreferences remote = service != null ? service.getRemotePreferences() : null;
        if (remote == null) {
            return;
        }
        // Under the store's lock, so a save of one device does not interleave with the copy.
        synchronized (DeviceConfigStore.lock) {
            SharedPreferences.Editor editor = remote.edit();
            for (Map.Entry<String, ?> entry : local.getAll().entrySet()) {
                if (entry.getKey().startsWith(PREFIX) && entry.getValue() instanceof String) {
                    editor.putString(entry.getKey(), (String) entry.getValue());
                }
            }
            editor.putBoolean("strong_toast_enabled", local.getBoolean("strong_toast_enabled", false));
            editor.apply();
        }
    }
}
