/*
 * Map entry handed out while iterating an ObservableMap; setValue writes through to the map via
 * the owning iterator and then updates its own cached value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

public final class SnapshotMapEntry implements Map.Entry, KMutableMap.Entry {

    public Object key;
    public Object value;
    public MapEntryIterator owner;

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        MapEntryIterator iterator = owner;
        ObservableMap snapshotStateMap = iterator.map;
        // If the map's modification counter has moved since the iterator captured
        // expectedModCount, the write is refused before anything changes.
        if (snapshotStateMap.readRecord().modification != iterator.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object oldValue = value;
        snapshotStateMap.put(key, newValue);
        value = newValue;
        return oldValue;
    }
}
