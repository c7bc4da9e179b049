package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's SaveableStateRegistry: the keys registered now and the values restored for keys not yet claimed. */
public final class SaveableStateRegistry {
    public final KeyMap registered = new KeyMap();
    public final Map<Object, Object> restoredValues;

    public SaveableStateRegistry(Map<Object, Object> restored) {
        this.restoredValues = restored != null ? new HashMap<>(restored) : new HashMap<>();
    }

    /** The values of every registered entry, for saving. */
    public Map<Object, Object> performSave() {
        Map<Object, Object> saved = new HashMap<>(restoredValues);
        for (Map.Entry<Object, Object> entry : registered.entrySet()) {
            saved.put(entry.getKey(), ((SaveableEntry) entry.getValue()).save());
        }
        return saved;
    }
}
