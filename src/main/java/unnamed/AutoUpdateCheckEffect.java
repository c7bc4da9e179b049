package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The check on start: runs when the screen asks for it (not during onboarding), the user left
 * check_updates_on_launch on, and the last check is more than a day old.
 */
public final class AutoUpdateCheckEffect implements Function2 {
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    final boolean enabled;
    final AppSettings settings;
    final UpdateSession session;
    final CoroutineScope scope;
    final MutableState errorState;
    final MutableState checkingState;
    final UpdateCache cache;
    final Context context;
    final MutableState cachedState;

    public AutoUpdateCheckEffect(boolean enabled, AppSettings settings, UpdateSession session, CoroutineScope scope,
            MutableState errorState, MutableState checkingState, UpdateCache cache, Context context,
            MutableState cachedState, Continuation completion) {
        this.enabled = enabled;
        this.settings = settings;
        this.session = session;
        this.scope = scope;
        this.errorState = errorState;
        this.checkingState = checkingState;
        this.cache = cache;
        this.context = context;
        this.cachedState = cachedState;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        long sinceLast = System.currentTimeMillis() - settings.lifecycle.getLong("last_update_check_at_millis", 0L);
        // A check recorded later than now (the clock was set back since) counts as long past.
        if (enabled && settings.prefs.getBoolean("check_updates_on_launch", true)
                && (sinceLast >= DAY_MS || sinceLast < 0)) {
            HuaweiPodsUiKt.startUpdateCheck(session, scope, errorState, checkingState, cache, settings, context, cachedState, false);
        }
        return Unit.INSTANCE;
    }
}
