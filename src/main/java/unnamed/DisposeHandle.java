package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * onDispose bodies of the app's effects: kind 9 unregisters a back handler, 10 drops a context
 * observer from its owner's lifecycle, 11 unregisters the status receiver.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public Object capture1;
    public Object capture2;
    public final int kind;

    public DisposeHandle(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 9: {
                NavigationEventHandler handler = (NavigationEventHandler) capture1;
                if (handler.dispatcher != null) {
                    handler.dispatcher.removeHandler(handler);
                }
                ((NavigationEventState) capture2).handler = null;
                return;
            }
            case 10:
                // The owner was null when the observer could not be added; nothing to remove then.
                if (capture1 != null) {
                    ((LifecycleOwner) capture1).getLifecycle().removeObserver((LifecycleObserver) capture2);
                }
                return;
            case 11:
                ((Context) capture1).unregisterReceiver((BroadcastReceiver) capture2);
                return;
            default:
                throw new IllegalStateException("no dispose body for kind " + kind);
        }
    }
}
