package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the event registry SavedStateController.dispatchEvent works on: the listeners kept
 * per request (one Entry, or a Box of them) and the events queued for delivery.
 */
public final class Owner {
    public final Map<Object, Object> listeners = new HashMap<>();
    public final List<Object> events = new ArrayList<>();

    /** The Entry or Box of entries listening for key, or null. */
    public Object get(Object key) {
        return listeners.get(key);
    }
}
