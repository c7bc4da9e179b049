/*
 * Forwards each platform back invocation to the Function0 held in callback, and does nothing while
 * that field is null.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

/** Back-invoked callback that forwards to an optional action. */
public final class BackCallbackHolder implements OnBackInvokedCallback {
    public Function0 callback;

    @Override
    public final void onBackInvoked() {
        Function0 action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}
