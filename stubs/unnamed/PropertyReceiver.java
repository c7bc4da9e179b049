package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose's SemanticsPropertyReceiver: the semantics properties a semantics block sets, by key. */
public final class PropertyReceiver {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    /** A later value for the same key replaces the earlier one. */
    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
