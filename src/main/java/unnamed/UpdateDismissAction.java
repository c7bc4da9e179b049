package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closing the update dialog. A result the check found on its own records the time, so the next
 * launch waits before checking again; the cached release is dropped and both shown states clear.
 */
public final class UpdateDismissAction implements Function0 {
    public final GitHubRelease release;
    public final boolean manual;
    public final AppSettings settings;
    public final UpdateCache cache;
    public final MutableState cachedState;
    public final MutableState shownState;

    public UpdateDismissAction(GitHubRelease release, boolean manual, AppSettings settings, UpdateCache cache,
            MutableState cachedState, MutableState shownState) {
        this.release = release;
        this.manual = manual;
        this.settings = settings;
        this.cache = cache;
        this.cachedState = cachedState;
        this.shownState = shownState;
    }

    @Override
    public Object invoke() {
        Log.i("HuaweiPods-Update", "Update dialog dismissed: " + (release != null ? release.tag : null));
        if (!manual) {
            settings.record(System.currentTimeMillis());
        }
        cache.prefs.edit().clear().commit();
        cachedState.setValue(null);
        shownState.setValue(null);
        return Unit.INSTANCE;
    }
}
