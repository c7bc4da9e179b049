package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection.MutableScatterMap with object keys, in androidx's slot layout. */
// Callers walk the table themselves: one metadata byte per slot, eight to a long, below 0x80 for a
// full slot (seven bits of its key's hash), 0x80 for empty, 0xFE for a removed entry, 0xFF for the
// end sentinel at index capacity. A key is found by probing slot by slot, wrapping at capacity.
public final class ScatterTable {
    static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int capacity;
    public int size;
    private int used;

    public ScatterTable() {
        allocate(7);
    }

    /** The value under key, or null. */
    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    /** Stores value under key and returns the value it replaced, or null. */
    public Object put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        // Removed slots count as used, so a rehash clears them before the table fills.
        if (used + 1 > capacity - capacity / 8) {
            rehash();
        }
        int hash = hash(key);
        slot = (hash >>> 7) % capacity;
        while (byteAt(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        if (byteAt(slot) == 0x80) {
            used++;
        }
        setByte(slot, hash & 0x7F);
        keys[slot] = key;
        values[slot] = value;
        size++;
        return null;
    }

    /** Removes key's entry and returns its value, or null. */
    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        setByte(slot, 0xFE);
        keys[slot] = null;
        values[slot] = null;
        size--;
        return old;
    }

    private void rehash() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        long[] oldMetadata = metadata;
        allocate(size + 1 > oldCapacity / 2 ? oldCapacity * 2 + 1 : oldCapacity);
        for (int slot = 0; slot < oldCapacity; slot++) {
            int b = (int) (oldMetadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
            if (b < 0x80) {
                put(oldKeys[slot], oldValues[slot]);
            }
        }
    }

    private int find(Object key) {
        int hash = hash(key);
        int h2 = hash & 0x7F;
        for (int i = 0, slot = (hash >>> 7) % capacity; i < capacity; i++, slot = (slot + 1) % capacity) {
            int b = byteAt(slot);
            if (b == 0x80) {
                return -1;
            }
            if (b == h2 && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        size = 0;
        used = 0;
        metadata = new long[(newCapacity + 1 + 7 + 7) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        setByte(newCapacity, 0xFF);
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
    }

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }
}
