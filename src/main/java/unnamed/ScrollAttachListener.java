/*
 * On each scroll of an attached view, cancels that view's pending prune task. If a non-blank
 * device address is set, it then schedules a new ScrollPruneTask 180 ms later, so only the last
 * scroll in a burst runs it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

public final class ScrollAttachListener implements ViewTreeObserver.OnScrollChangedListener {
    public View view;

    @Override
    public final void onScrollChanged() {
        final View view = this.view;
        if (view.isAttachedToWindow()) {
            final WeakHashMap weakHashMap = HuaweiProxyHelper.pendingPrunes;
            // The weak map holds at most one task per view; removing it first lets the new post
            // replace the old one.
            Runnable runnable = (Runnable) weakHashMap.remove(view);
            if (runnable != null) {
                view.removeCallbacks(runnable);
            }
            String address = HuaweiProxyHelper.deviceAddress;
            if (address != null) {
                // A blank address counts the same as none, so nothing is scheduled.
                if (Strings.isBlank(address)) {
                    address = null;
                }
                if (address != null) {
                    DeviceModel route = HuaweiProxyHelper.currentDeviceModel();
                    final ScrollPruneTask task = new ScrollPruneTask();
                    task.view = view;
                    task.tag = address;
                    task.route = route;
                    VarHandle.storeStoreFence();
                    weakHashMap.put(view, task);
                    view.postDelayed(task, 180L);
                }
            }
        }
    }
}
