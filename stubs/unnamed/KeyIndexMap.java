package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's LazyLayoutKeyIndexMap: the keys of the items in a window of indices, and the index of each. */
public final class KeyIndexMap {
    // The keys of items offset .. offset + values.length - 1, as an Object[].
    public final Object values;
    public final int offset;
    private final Map<Object, Integer> indexes = new HashMap<>();

    /** The keys of items first .. last of content (clamped to its size). */
    public KeyIndexMap(int first, int last, LazyItemsScope content) {
        int end = Math.min(last, content.intervals.size - 1);
        int start = Math.max(0, first);
        Object[] keys = new Object[Math.max(0, end - start + 1)];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = content.get(start + i);
            indexes.put(keys[i], start + i);
        }
        this.values = keys;
        this.offset = start;
    }

    /** The index of the item with key, or -1 when it is outside the window. */
    public int indexOfKey(Object key) {
        Integer index = indexes.get(key);
        return index != null ? index : -1;
    }
}
