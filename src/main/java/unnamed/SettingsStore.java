package unnamed;

import android.content.SharedPreferences;
import java.util.Locale;

/** Reads and writes the settings page's switches in huaweipods_settings. */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static StoredSettings load(SharedPreferences prefs) {
        StoredSettings settings = new StoredSettings();
        settings.islandEnabled = prefs.getBoolean("island_enabled", true);
        settings.notificationEnabled = prefs.getBoolean("notification_enabled", true);
        settings.widgetEnabled = prefs.getBoolean("widget_enabled", false);
        settings.strongToastEnabled = prefs.getBoolean("strong_toast_enabled", false);
        settings.popupEnabled = prefs.getBoolean("popup_enabled", true);
        settings.lowLatencyEnabled = prefs.getBoolean("low_latency_enabled", false);
        settings.autoPauseEnabled = prefs.getBoolean("auto_pause_enabled", true);
        settings.autoResumeEnabled = prefs.getBoolean("auto_resume_enabled", false);
        return settings;
    }

    /** The language the app shows now, as a BCP 47 tag (MainActivity applies app_language at attach). */
    public static String currentLocaleTag() {
        return Locale.getDefault().toLanguageTag();
    }
}
