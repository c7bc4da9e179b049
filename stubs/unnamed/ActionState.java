package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a registry entry of Compose state that hands each value to handler and keeps the
 * values it was handed (listeners) until their effect is disposed.
 */
public final class ActionState {
    public Function1 handler;
    public final ArrayList listeners = new ArrayList();

    // The store it belongs to, the values restored for it, and its key there (CallbackRouter kind 28).
    public StateStore store;
    public java.util.Map restored;
    public StateKey key;

    public ActionState(StateStore store, java.util.Map restored, StateKey key) {
        this.store = store;
        this.restored = restored;
        this.key = key;
    }
}
