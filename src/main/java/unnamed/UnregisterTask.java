/*
 * Performs one of three cleanups, chosen by kind, when a disposable effect ends. Kind 0 removes an
 * item from a set and notifies listeners read from a state. Kind 1 detaches a lifecycle observer
 * and unregisters a gesture receiver. Any other kind broadcasts a UI-closed action, unregisters
 * two receivers and drops a listener from HuaweiPodsApp. The four Object fields change meaning
 * with kind and must be filled to match it.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import moe.ralsarix.huaweipods.HuaweiPodsApp;
import kotlin.ResultKt;

public final class UnregisterTask implements DisposableEffectResult {
    public final int kind;
    public Object target;
    public Object guard;
    public Object payload;
    public Object source;

    public UnregisterTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        StateUpdater entry;
        switch (this.kind) {
            case 0:
                Set retained = (Set) this.target;
                Object item = this.payload;
                boolean removed = retained.remove(item);
                // Listeners are notified only when the item was actually in the set and the guard
                // set does not hold it.
                if (!((Set) this.guard).contains(item) && removed) {
                    List notifiers = (List) ((MutableState) this.source).getValue();
                    // listeners are notified in reverse order
                    if (notifiers instanceof RandomAccess) {
                        // Random-access lists are walked by index from the last element to the
                        // first, without building a reversed list.
                        int i = notifiers.size() - 1;
                        if (i >= 0) {
                            while (true) {
                                int idx = i--;
                                ((EntryListener) notifiers.get(idx)).callback.invoke(item);
                                if (i < 0) {
                                    break;
                                }
                            }
                        }
                    } else {
                        // Other lists are reversed through the list CollectionUtils returns, and
                        // then iterated.
                        List list = notifiers.size() <= 1 ? CollectionUtils.toList(notifiers) : CollectionUtils.toMutableList(notifiers);
                        Collections.reverse(list);
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ((EntryListener) iterator.next()).callback.invoke(item);
                        }
                    }
                }
                break;
            case 1:
                LifecycleOwner store = (LifecycleOwner) this.target;
                // A null owner skips observer removal, but the receiver is still unregistered.
                Lifecycle registry = store != null ? store.getLifecycle() : null;
                if (registry != null) {
                    registry.removeObserver((LifecycleTask) this.guard);
                }
                // unregisterReceiver throws if the receiver is not registered; that failure is
                // caught and ignored.
                try {
                    ((Context) this.payload).unregisterReceiver((HuaweiGestureReceiver) this.source);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                break;

            default:
                Context context = (Context) this.target;
                // The broadcast is sent before the receivers are unregistered.
                HuaweiPodsUiKt.broadcastToBluetooth(context, "sample.action.huaweipods.ui_closed");
                try {
                    context.unregisterReceiver((PodsBroadcastReceiver) this.guard);
                } catch (Exception ignored) {
                }
                try {
                    context.unregisterReceiver((Receiver) this.payload);
                } catch (Exception ignored) {
                }
                PrefsSupplier prefsSupplier = HuaweiPodsApp.moduleService;
                entry =  (StateUpdater) this.source;
                // Removes this screen's state updater from the app-wide listener collection.
                HuaweiPodsApp.listeners.remove(entry);
                break;
        }
    }
}
