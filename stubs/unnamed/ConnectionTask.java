package unnamed;

/** Stand-in for the ActivityResultLauncher that ActivityResultRegistry.register returns: its registry, key and contract, and unregister. */
public final class ConnectionTask {
    public CallbackRegistry store;
    public String key;
    public ActivityResultContract panel;

    /** Forgets the key's callback; its request code is freed unless a launch still waits for a result. */
    public void unregister() {
        if (!store.active.contains(key)) {
            Integer slot = store.keyToSlot.remove(key);
            if (slot != null) {
                store.keys.remove(slot);
            }
        }
        store.entries.remove(key);
        store.pending.remove(key);
        store.retired.remove(key);
    }
}
