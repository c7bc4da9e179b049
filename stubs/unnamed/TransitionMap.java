package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableIntObjectMap: values under int keys. */
public final class TransitionMap {
    private final HashMap<Integer, Object> entries;

    public TransitionMap() {
        this(6);
    }

    public TransitionMap(int initialCapacity) {
        this.entries = new HashMap<>(initialCapacity);
    }

    public void put(int key, Object value) {
        entries.put(key, value);
    }

    public Object get(int key) {
        return entries.get(key);
    }
}
