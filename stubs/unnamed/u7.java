package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's MutableIntervalList: intervals of items laid end to end; a appends one of size items. */
public final class u7 {
    final List<Integer> starts = new ArrayList<>();
    final List<Integer> sizes = new ArrayList<>();
    final List<Object> values = new ArrayList<>();
    int size;

    public void a(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        starts.add(size);
        sizes.add(count);
        values.add(value);
        size += count;
    }

    /** The index of the interval that holds item index. */
    int intervalOf(int index) {
        for (int i = starts.size() - 1; i >= 0; i--) {
            if (starts.get(i) <= index) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }
}
