package unnamed;

import android.content.SharedPreferences;

/**
 * The hook behaviour settings (AppConfig) as JSON in the settings preferences: the app persists
 * them to its own and the remote copy, each hooked process reloads them on config_changed.
 */
public final class LogLevel {
    public static final String KEY = "app_config_json";
    // Reads configs written by other builds of the app, which may carry other fields.
    public static final JsonFormat holder = new JsonFormat(new JsonConfig(false, true, false));
    // The config last loaded or persisted; settings changes are copies of it.
    public static volatile AppConfig defaultConfig = new AppConfig();

    /** Reloads the config; without preferences the defaults apply. */
    public static void setPreferences(SharedPreferences prefs) {
        defaultConfig = read(prefs);
    }

    public static AppConfig read(SharedPreferences prefs) {
        String json = prefs != null ? prefs.getString(KEY, null) : null;
        if (json == null) {
            return new AppConfig();
        }
        try {
            return (AppConfig) holder.decode(AppConfigSerializer.INSTANCE, json);
        } catch (RuntimeException e) {
            // A damaged value must not stop the hooks; they run on defaults.
            return new AppConfig();
        }
    }

    /** Saves locally, then to the remote copy when the service is bound; a remote failure is swallowed. */
    public static void persist(SharedPreferences prefs, PrefsSupplier remotePrefs, AppConfig config) {
        String json = holder.encode(AppConfigSerializer.INSTANCE, config);
        prefs.edit().putString(KEY, json).apply();
        defaultConfig = config;
        if (remotePrefs != null) {
            try {
                SharedPreferences remote = remotePrefs.getRemotePreferences();
                if (remote != null) {
                    remote.edit().putString(KEY, json).apply();
                }
            } catch (RuntimeException e) {
                // the local copy is saved and the next persist retries the remote one
            }
        }
    }

    /** The hook log level: 0 silent, 1 normal, 2 verbose. */
    public static int current() {
        return defaultConfig.logLevel;
    }

    /** The device id MIUI's headset page is given for the earbuds. */
    public static String fakeDeviceId() {
        return defaultConfig.fakeDeviceId;
    }

    /** fakeDeviceId, as the settings value hook (PodsCallbackLambda's last kind) names it. */
    public static String currentPrefix() {
        return fakeDeviceId();
    }

    /** The island mode in force: 0 while the island is off (PreferenceWriteCoroutine kind 2 keeps the mode then). */
    public static int islandMode() {
        return defaultConfig.superIslandEnabled ? defaultConfig.islandMode : 0;
    }

    /** A blank id falls back to the default one. */
    public static String normalize(String text) {
        String trimmed = text == null ? "" : text.trim();
        return trimmed.isEmpty() ? new AppConfig().fakeDeviceId : trimmed;
    }
}
