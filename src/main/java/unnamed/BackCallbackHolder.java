package unnamed;

import android.window.OnBackInvokedCallback;

/** Back-invoked callback that forwards to an optional action. */
public final class BackCallbackHolder implements OnBackInvokedCallback {
    public Action callback;

    @Override
    public final void onBackInvoked() {
        Action action = this.callback;
        // With no callback set, a back press does nothing.
        if (action != null) {
            action.invoke();
        }
    }
}
