package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings file (huaweipods_settings), as the main screen and the update check read it. */
public final class AppSettings {
    public final SharedPreferences prefs;
    // MainActivity keeps the time of the last update check with the other launch bookkeeping.
    public final SharedPreferences lifecycle;

    public AppSettings(Context context) {
        this.prefs = context.getSharedPreferences("huaweipods_settings", 0);
        this.lifecycle = context.getSharedPreferences("huaweipods_app_lifecycle", 0);
    }

    /** Records when the app last checked for updates, so an automatic check waits a day. */
    public void record(long timeMillis) {
        lifecycle.edit().putLong("last_update_check_at_millis", timeMillis).apply();
    }
}
