package unnamed;

import android.content.SharedPreferences;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Mirrors into the module's remote preferences what the app saved in huaweipods_settings for the
 * hooks: the device models (DeviceConfigStore's keys), the hook settings (LogLevel.KEY), the low
 * latency switches per earbuds (LowLatencyStore.keyFor), the earphone list and the Strong toast
 * switch, so the hooks act as the app does after changes made while the service was unbound.
 */
public final class PrefsStore {
    /** The one instance; callers read it before the static write, as compiled Kotlin objects do. */
    public static final PrefsStore holder = new PrefsStore();

    private static final String PREFIX = "device_model_";
    // LowLatencyStore.keyFor's keys; the settings page's own low_latency_enabled is not one.
    private static final Pattern LOW_LATENCY = Pattern.compile("low_latency_.+_" + LowLatencyStore.PATTERN.pattern.pattern());

    private PrefsStore() {
    }

    /**
     * Copies those keys of local into the service's remote preferences, dropping models local lacks;
     * nothing without them. True when the hook settings copied differ from the ones the hooks had.
     */
    public static boolean write(SharedPreferences local, PrefsSupplier service) {
        SharedPreferences remote = service != null ? service.getRemotePreferences() : null;
        if (remote == null) {
            return false;
        }
        // The hooks keep the hook settings they read (LogLevel); the other values they read each time.
        String config = local.getString(LogLevel.KEY, null);
        boolean configChanged = config != null && !config.equals(remote.getString(LogLevel.KEY, null));
        // Under the store's lock, so a save of one device does not interleave with the copy.
        synchronized (DeviceConfigStore.lock) {
            SharedPreferences.Editor editor = remote.edit();
            for (Map.Entry<String, ?> entry : local.getAll().entrySet()) {
                String key = entry.getKey();
                if ((key.startsWith(PREFIX) || key.equals(LogLevel.KEY)) && entry.getValue() instanceof String) {
                    editor.putString(key, (String) entry.getValue());
                } else if (LOW_LATENCY.matcher(key).matches() && entry.getValue() instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) entry.getValue());
                }
            }
            // A model restored to automatic while the service was unbound is gone from local only.
            for (String key : remote.getAll().keySet()) {
                if (key.startsWith(PREFIX) && !local.contains(key)) {
                    editor.remove(key);
                }
            }
            editor.putBoolean("strong_toast_enabled", local.getBoolean("strong_toast_enabled", false));
            editor.apply();
        }
        EarphonePrefs.loadAndSync(local, service);
        return configChanged;
    }
}
