package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * One update check: reads the latest release from the release server (the URL is the setting
 * update_check_url, the project's releases by default) off the main thread, then on the main
 * thread offers a stable release newer than build 25 whose tag and URL pass ReleaseTags, caches
 * it, records the check time and clears the checking flag. A failure is kept in errorState. Once
 * the user asked for a check (session.manual), the result goes where a manual check's shows.
 */
public final class UpdateCheckTask implements Function2 {
    static final String DEFAULT_URL = "https://api.github.com/repos/example-dev/HuaweiPods/releases/latest";
    final UpdateSession session;
    final UpdateCache cache;
    final AppSettings settings;
    final MutableState errorState;
    final MutableState cachedState;
    final MutableState checkingState;
    Object offered;

    public UpdateCheckTask(UpdateSession session, UpdateCache cache, AppSettings settings,
            MutableState errorState, MutableState cachedState, MutableState checkingState, Continuation completion) {
        this.session = session;
        this.cache = cache;
        this.settings = settings;
        this.errorState = errorState;
        this.cachedState = cachedState;
        this.checkingState = checkingState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String url = settings.prefs.getString("update_check_url", DEFAULT_URL);
        Handler main = new Handler(Looper.getMainLooper());
        offered = cachedState.getValue();
        new Thread(() -> {
            GitHubRelease release = null;
            String error = null;
            try {
                release = parse(fetch(url));
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            GitHubRelease found = release;
            String failure = error;
            main.post(() -> finish(found, failure));
        }, "HuaweiPods-update-check").start();
        return Unit.INSTANCE;
    }

    void finish(GitHubRelease release, String failure) {
        if (failure != null) {
            Log.w("HuaweiPods-Update", "Update check failed: " + failure);
            errorState.setValue(new UpdateError(failure));
        } else {
            settings.record(System.currentTimeMillis());
            MutableState shown = session.manual ? session.shownState : cachedState;
            // A launch check offers nothing once the release offered when it began was dismissed (Later, Download).
            if (release != null && (session.manual || offered == null || cachedState.getValue() != null)) {
                cache.save(release);
                shown.setValue(release);
            } else if (session.manual) {
                shown.setValue(null);
            }
        }
        session.manual = false;
        checkingState.setValue(false);
    }

    static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** The release the reply names, or null when it is a preview, not newer than 25, or not trusted. */
    static GitHubRelease parse(String json) throws Exception {
        JSONObject reply = new JSONObject(json);
        String tag = reply.getString("tag_name").trim();
        String url = reply.optString("html_url", "");
        ReleaseTags parsed = ReleaseTags.parse(tag);
        if (reply.optBoolean("prerelease", false) || parsed == null || parsed.versionCode <= 25L || !ReleaseTags.isTrustedUrl(url)) {
            return null;
        }
        // A release without notes has a JSON null body, which optString would give as "null".
        String changelog = reply.isNull("body") ? "" : reply.optString("body", "");
        if (changelog.length() > 32768) {
            changelog = changelog.substring(0, 32768);
        }
        return new GitHubRelease(tag, parsed.versionName, url, changelog, parsed.versionCode);
    }
}
