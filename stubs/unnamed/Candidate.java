package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a registry that keeps an entry per key (an interaction source, a pending handle)
 * while a composition uses it; CallbackRouter kinds 1 and 13 are the effects' onDispose that forget it.
 */
public final class Candidate {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public void forget(Object key) {
        entries.remove(key);
    }
}
