/*
 * Runnable that prunes one settings view after a scroll, but only while it is still the task
 * stored for that view in HuaweiProxyHelper.pendingPrunes, the view is attached, tag matches the
 * current device address ignoring case, and route is the current device model. A failed prune is
 * caught and logged, not thrown.
 */
package unnamed;

import android.view.View;

import io.github.libxposed.api.XposedModule;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.ResultKt;

/** Deferred prune of a settings view after scrolling; runs only while still pending, attached and on the same route. */
public final class ScrollPruneTask implements Runnable {
    public DeviceModel route;
    public View view;
    public String tag;

    public final void run() {
        WeakHashMap pending = HuaweiProxyHelper.pendingPrunes;
        // Identity check: a newer task stored for the same view turns this one into a no-op.
        if (pending.get(this.view) == this) {
            // The entry is removed before the other checks, so it is cleared even when the prune
            // is skipped.
            pending.remove(this.view);
            if (this.view.isAttachedToWindow() && this.tag.equalsIgnoreCase(HuaweiProxyHelper.deviceAddress)) {
                DeviceModel route = this.route;
                HuaweiProxyHelper helper = HuaweiProxyHelper.INSTANCE;
                helper.getClass();
                if (route == HuaweiProxyHelper.currentDeviceModel()) {
                    View view = this.view;
                    Object result;
                    try {
                        helper.pruneView(view);
                        result = Unit.INSTANCE;
                    } catch (Throwable error) {
                        result = ResultKt.createFailure(error);
                    }
                    Throwable failure = Results.exceptionOrNull(result);
                    if (failure != null && LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(6, "HuaweiPods-Settings", "Settings post-scroll prune failed", failure);
                        }
                    }
                }
            }
        }
    }
}
