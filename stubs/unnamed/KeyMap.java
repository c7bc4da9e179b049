package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's MutableScatterMap as the saveable registry keys it. */
public final class KeyMap extends HashMap<Object, Object> {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
