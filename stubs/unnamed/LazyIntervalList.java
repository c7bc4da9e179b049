package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's MutableIntervalList: intervals laid end to end, each with its item count
 * (a lazy list's LazyIntervals here; u7 is the name LazyListIntervalContent gives it).
 */
public class LazyIntervalList<T> {
    public final ArrayList<T> intervals = new ArrayList<>();
    public final ArrayList<Integer> starts = new ArrayList<>();
    public int size;

    public void add(int count, T interval) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        starts.add(size);
        intervals.add(interval);
        size += count;
    }

    /** The interval holding the item at index, with the index inside it. */
    public T intervalAt(int index, int[] localIndex) {
        for (int i = intervals.size() - 1; i >= 0; i--) {
            if (starts.get(i) <= index) {
                localIndex[0] = index - starts.get(i);
                return intervals.get(i);
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }
}
