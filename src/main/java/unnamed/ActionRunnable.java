/*
 * Runs one cleanup step, chosen by kind, when dispose() is called. Most kinds remove a listener,
 * observer or child from a collection held by target, and several unregister a broadcast receiver
 * or preference listener. Kind 0 either toggles a switch or closes and clears a settings group.
 * Callers construct it with only a kind and must fill target and argument before dispose() runs;
 * nothing in the class sets them. Any kind without its own case, including values above 15 or
 * below 0, takes the default branch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

/**
 * One teardown action per kind. target and argument are cast to the types that kind expects, so a
 * mismatched pair fails with ClassCastException only when dispose() runs.
 */
public final class ActionRunnable
implements DisposableEffectResult {
    /**
     * Fixed at construction and picks the branch in dispose(). Values 1 through 15 have their own
     * cases, and 0 falls out of the switch into the toggle code at the end of the method.
     */
    public final int kind;
    /**
     * The object whose registration is undone; the type it must have depends on kind, as does the
     * type of argument.
     */
    public Object target;
    public Object argument;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            default: {
                Renderer2 holder = (Renderer2)this.target;
                View boundView = (View)this.argument;
                // The holder's u works as a shared count: each dispose decrements it, and only the
                // call that brings it to zero detaches the three view callbacks. With u at 2, the
                // first dispose leaves the listeners attached and the second removes them.
                if (--holder.u == 0) {
                    boundView.setOnApplyWindowInsetsListener(null);
                    boundView.setWindowInsetsAnimationCallback(null);
                    boundView.removeOnAttachStateChangeListener(holder.v);
                }
                return;
            }
            case 15: {
                ContentState state = (ContentState)this.target;
                Child consumer = (Child)this.argument;
                state.children.remove(consumer);
                return;
            }
            case 14: {
                ContentState state = (ContentState)this.target;
                FlowCache bounds = (FlowCache)this.argument;
                CachedFlow localAttributes = (CachedFlow)bounds.slot.getValue();
                // The slot may hold null; then there is no child to remove and this kind does
                // nothing.
                if (localAttributes != null) {
                    Child child = localAttributes.child;
                    state.children.remove(child);
                    return;
                }
                return;
            }
            case 13: {
                ContentState state = (ContentState)this.target;
                ContentState consumer = (ContentState)this.argument;
                state.nestedStates.remove(consumer);
                return;
            }
            case 12: {
                TextLinkScope node = (TextLinkScope)this.target;
                Function1 function = (Function1)this.argument;
                node.listeners.remove(function);
                return;
            }
            case 11: {
                // Any Exception from unregistering, such as for a receiver that is not currently
                // registered, is swallowed, so running this dispose twice does not throw.
                try {
                    ((Context)this.target).unregisterReceiver((BroadcastReceiver)this.argument);
                    return;
                }
                catch (Exception ignored) {
                    return;
                }
            }
            case 10: {
                LifecycleOwner owner = (LifecycleOwner)this.target;
                // A null owner or a null lifecycle turns this kind into a no-op instead of a
                // NullPointerException.
                if (owner != null) {
                    Lifecycle registry = owner.getLifecycle();
                    if (registry != null) {
                        registry.removeObserver((LifecycleObserver) this.argument);
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                NavigationEventHandler handler = (NavigationEventHandler)this.target;
                handler.cancel();
                ((NavigationEventState)this.argument).handler = null;
                return;
            }
            case 8: {
                AnimatedLineState lineState = (AnimatedLineState)this.target;
                // Nothing is removed while the state's key holds true; only a false key lets the
                // matching items be dropped from the stack.
                if ((Boolean)lineState.key.getValue() != false) return;
                Stack items = (Stack)this.argument;
                ItemPredicate predicate = new ItemPredicate(2);
                predicate.state = lineState;
                // This fence publishes the predicate's field before the predicate is handed to
                // removeAll.
                VarHandle.storeStoreFence();
                CollectionsKt.removeAll(items, predicate);
                return;
            }
            case 7: {
                // Both stacks are filtered with fixed predicates that capture no state, target
                // with one filter and argument with the other.
                CollectionsKt.removeAll((Stack)this.target, ItemPredicates.TARGET_FILTER);
                CollectionsKt.removeAll((Stack)this.argument, ItemPredicates.ARGUMENT_FILTER);
                return;
            }
            case 6: {
                Object object = this.argument;
                AnimatedItemState itemState = (AnimatedItemState)this.target;
                if ((Boolean)itemState.key.getValue() != false) return;
                // The trailing callback, if set, runs before the items tied to this state are
                // removed, and only when key is false.
                Function0 action = (Function0)itemState.trailing.getValue();
                if (action != null) {
                    action.invoke();
                }
                Stack items = (Stack)object;
                ItemPredicate predicate = new ItemPredicate(1);
                predicate.state = itemState;
                VarHandle.storeStoreFence();
                CollectionsKt.removeAll(items, predicate);
                return;
            }
            case 5: {
                ActionState session = (ActionState)this.target;
                session.listeners.remove(this.argument);
                return;
            }
            case 4: {
                Subscription calendarManager = (Subscription)this.target;
                Object binding = this.argument;
                calendarManager.observers.remove(binding);
                return;
            }
            case 3: {
                try {
                    ((Context)this.target).unregisterReceiver((BroadcastReceiver)this.argument);
                    return;
                }
                catch (Throwable th) {
                    // Every Throwable, Errors included, is wrapped by createFailure and the result
                    // is dropped, so a failed unregister never escapes dispose.
                    ResultKt.createFailure(th);
                    return;
                }
            }
            case 2: {
                ((SharedPreferences)this.target).unregisterOnSharedPreferenceChangeListener((PreferenceListener)this.argument);
                return;
            }
            case 1: {
                try {
                    ((Context)this.target).unregisterReceiver((RouteProbeReceiver)this.argument);
                    return;
                }
                catch (Throwable th) {
                    // Same discard as kind 3, applied to a RouteProbeReceiver.
                    ResultKt.createFailure(th);
                    return;
                }
            }
            case 0: 
        }
        ToggleAction toggleAction = (ToggleAction)this.target;
        ToggleController controller = (ToggleController)this.argument;
        // switchAction is checked first. When it is set, the switch state is toggled and
        // clearAction is not looked at.
        if (toggleAction.switchAction != null) {
            controller.switchState.toggle();
            return;
        }
        if (toggleAction.clearAction != null) {
            ListenerRegistry registry = controller.settingsGroup;
            ArrayList items = registry.items;
            CopyOnWriteArrayList observers = registry.observers;
            // Each observer is closed in order. A checked exception from close() is rethrown
            // unchecked through sneakyThrow; that ends the loop and leaves both observers and
            // items uncleared.
            Iterator iterator = observers.iterator();
            while (iterator.hasNext()) {
                AutoCloseable closeable = (AutoCloseable)iterator.next();
                if (closeable instanceof AutoCloseable) {
                    try {
                        closeable.close();
                    }
                    catch (Exception e) {
                        throw ActionRunnable.<RuntimeException>sneakyThrow(e);
                    }
                    continue;
                }
                if (!(closeable instanceof ExecutorService)) throw new IllegalArgumentException();
                ExecutorService service = (ExecutorService)closeable;
                if (service == ForkJoinPool.commonPool()) continue;
                boolean terminated = service.isTerminated();
                if (terminated) continue;
                service.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    }
                    catch (InterruptedException e) {
                        if (interrupted) continue;
                        service.shutdownNow();
                        interrupted = true;
                    }
                }
                if (!interrupted) continue;
                Thread.currentThread().interrupt();
            }
            // Observers are cleared only after every close has returned. Each item is then
            // released in index order before the list is emptied.
            observers.clear();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ((SettingItem)items.get(i)).release();
            }
            items.clear();
            return;
        }
        // Reached only when both switchAction and clearAction are null.
        EasingCurve.throwIllegalState("Unreachable");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T)thrown;
    }
}
