package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's NearestRangeKeyIndexMap: the index of each item key within the range kept near the scroll position. */
public final class NearestRangeKeyIndexMap {
    private final Map<Object, Integer> indices = new HashMap<>();

    public NearestRangeKeyIndexMap(kotlin.ranges.IntRange range, v41 items) {
        int last = Math.min(range.getLast(), items.a.itemCount() - 1);
        for (int index = Math.max(range.getFirst(), 0); index <= last; index++) {
            indices.put(items.a.keyOf(index), index);
        }
    }

    /** The item's index, or -1 for a key outside the range. */
    public int getIndex(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }
}
