package moe.ralsarix.huaweipods.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's lifecycle preferences (onboarding and last seen version), the same file MainActivity
 * reads at start.
 */
public final class AppLifecyclePrefs {
    public final SharedPreferences prefs;

    public AppLifecyclePrefs(Context context) {
        this.prefs = context.getSharedPreferences("huaweipods_app_lifecycle", 0);
    }
}
