/*
 * Runs an update check on demand. invoke first points the session's shown state at cachedState,
 * then calls startUpdateCheck with every captured field and a final argument of true.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * "Check for updates" on the about section: a manual check, whatever the launch setting says.
 */
public final class ManualUpdateCheck implements Function0 {
    final UpdateSession session;
    final CoroutineScope scope;
    final MutableState errorState;
    final MutableState checkingState;
    final UpdateCache cache;
    final AppSettings settings;
    final Context context;
    final MutableState cachedState;

    public ManualUpdateCheck(UpdateSession session, CoroutineScope scope, MutableState errorState, MutableState checkingState,
            UpdateCache cache, AppSettings settings, Context context, MutableState cachedState) {
        this.session = session;
        this.scope = scope;
        this.errorState = errorState;
        this.checkingState = checkingState;
        this.cache = cache;
        this.settings = settings;
        this.context = context;
        this.cachedState = cachedState;
    }

    @Override
    public Object invoke() {
        // This is set before the call below, so the session already refers to cachedState when
        // startUpdateCheck receives it.
        session.shownState = cachedState;
        HuaweiPodsUiKt.startUpdateCheck(session, scope, errorState, checkingState, cache, settings, context, cachedState, true);
        return kotlin.Unit.INSTANCE;
    }
}
