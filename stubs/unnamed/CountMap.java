package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Stand-in for androidx.collection.MutableObjectIntMap: an int per key, found by its slot index. */
public final class CountMap {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    private int size;

    /** The slot holding key, or -1. */
    public int findIndex(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void set(int value, Object key) {
        int slot = findIndex(key);
        if (slot < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            slot = size++;
            keys[slot] = key;
        }
        values[slot] = value;
    }

    public void clear() {
        Arrays.fill(keys, null);
        size = 0;
    }

    /** findIndex under the name a derived state's read observer calls it. */
    public int indexOf(Object key) {
        return findIndex(key);
    }
}
