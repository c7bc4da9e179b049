/*
 * A Runnable whose variant picks its action. Variant 0 passes value to the IntConsumer held in
 * history. Any other variant treats history as a CallbackRegistry and value as the index of a key
 * in it, and delivers TRUE for that key.
 */
package unnamed;

import java.util.function.IntConsumer;
import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements Runnable {
    public final int variant;
    public Object history;
    public int value;

    public CallbackRunnable(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((IntConsumer) this.history).accept(this.value);
                return;
            default:
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.history;
                int index = this.value;
                Boolean bool = Boolean.TRUE;
                String key = (String) callbackRegistry.keys.get(index);
                if (key != null) {
                    ListenerEntry callbackEntry = (ListenerEntry) callbackRegistry.entries.get(key);
                    ObserverListRemover observerListRemover = callbackEntry != null ? callbackEntry.remover : null;
                    // With no entry or no remover, the key is dropped from retired and TRUE is
                    // recorded in pending for it, not delivered.
                    if (observerListRemover == null) {
                        callbackRegistry.retired.remove(key);
                        callbackRegistry.pending.put(key, bool);
                        return;
                    } else {
                        // The callback fires only if the key was still in active. Removing it
                        // first means a second run for the same key does nothing.
                        if (callbackRegistry.active.remove(key)) {
                            ((Function1) ((MutableState) observerListRemover.target).getValue()).invoke(bool);
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
