package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The last release an update check found, kept so the next launch can offer it without a check. */
public final class UpdateCache {
    public final SharedPreferences prefs;

    public UpdateCache(Context context) {
        this.prefs = context.getSharedPreferences("huaweipods_update_cache", 0);
    }

    public void save(GitHubRelease release) {
        prefs.edit().putString("tag", release.tag).putLong("version_code", release.versionCode)
                .putString("version_name", release.versionName).putString("release_url", release.releaseUrl)
                .putString("changelog", release.changelog).putBoolean("is_preview", false).apply();
    }
}
