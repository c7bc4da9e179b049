package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class DefaultEffect extends Renderer {
    public static final DefaultEffect DEFAULT = new DefaultEffect(0, 1, 1);

    /**
     * Does nothing if the listener has no observed set. Otherwise wraps that set in a group,
     * stores it under the key, and queues it as an event tagged -1.
     */
    @Override
    public void apply(OperationArgs cursor, CallContext callContext, SlotEditor iface,
                      RememberTracker listener, OperationContext sink) {
        final RestartScope key = (RestartScope) cursor.getObject(0);
        Set othersState = listener.observedSet;
        if (othersState == null) {
            return;
        }
        final DisposableGroup disposableHandle = new DisposableGroup();
        disposableHandle.children = othersState;
        disposableHandle.items = new ItemList(new Tag[16]);
        VarHandle.storeStoreFence();
        KeyedStore store = listener.scopeMap;
        // The key map is created on first use.
        if (store == null) {
            store = new KeyedStore();
            listener.scopeMap = store;
        }

        store.put(key, disposableHandle);
        listener.events.add(new Tag(disposableHandle, -1));
    }

    public DefaultEffect(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }
}
