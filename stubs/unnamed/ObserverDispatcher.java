package unnamed;

/**
 * Stand-in for Compose's scope map of snapshot observers: which callbacks observe each value
 * (entries: one callback or an Index of them) and the callbacks that still wait (pending).
 */
public final class ObserverDispatcher {
    public final MultiMap entries = new MultiMap();
    public final Index pending = new Index(7);

    /** Records that callback observes value and is pending. */
    public void dispatch(ContinuationCallback callback, Object value) {
        Object found = entries.get(value);
        if (found == null) {
            entries.put(value, callback);
        } else if (found instanceof Index) {
            ((Index) found).add(callback);
        } else if (found != callback) {
            Index group = new Index(7);
            group.add(found);
            group.add(callback);
            entries.put(value, group);
        }
        pending.add(callback);
    }
}
