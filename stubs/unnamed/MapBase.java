package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection.IntObjectMap: values under int keys in an open-addressed table. */
// Callers walk the table themselves, so it keeps androidx's layout: one metadata byte per slot,
// eight to a long, below 0x80 for a full slot (seven bits of its key's hash), 0x80 for an empty
// one, 0xFF for the end sentinel at index capacity. A key is found by probing slot by slot.
public class MapBase {
    static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int capacity;
    public int size;

    MapBase(int initialCapacity) {
        // Enough slots that initialCapacity entries stay within the 7/8 load factor.
        allocate(initialCapacity == 0 ? 0 : normalize(initialCapacity + (initialCapacity + 6) / 7));
    }

    /** The value under key, or null. */
    public Object get(int key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    final void allocate(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[(newCapacity + 1 + 7 + 7) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        setByte(newCapacity, 0xFF);
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }

    final int find(int key) {
        if (capacity == 0) {
            return -1;
        }
        int hash = hash(key);
        int h2 = hash & 0x7F;
        for (int i = 0, slot = (hash >>> 7) & capacity; i < capacity; i++, slot = (slot + 1) & capacity) {
            int b = byteAt(slot);
            if (b == 0x80) {
                return -1;
            }
            if (b == h2 && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    static int normalize(int n) {
        return -1 >>> Integer.numberOfLeadingZeros(n);
    }

    static int hash(int key) {
        int h = key * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    final int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    final void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }
}
