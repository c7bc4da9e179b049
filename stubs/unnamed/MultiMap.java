package unnamed;

import java.util.HashMap;

/**
 * Stand-in for androidx.collection.MutableScatterMap. ObserverDispatcher maps each key to one value or to an
 * Index of values; KeyMap and SourceRef are the names the saveable registry and AnimatedContent give it.
 */
public class MultiMap extends HashMap<Object, Object> {
    /** set(key, value). */
    public void set(Object key, Object value) {
        put(key, value);
    }

    /** remove(key), as AnimatedContent forgets the size kept for a state whose content has left. */
    public void release(Object key) {
        remove(key);
    }
}
