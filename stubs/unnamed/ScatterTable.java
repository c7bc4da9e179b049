package unnamed;

/** Stand-in for androidx.collection.MutableScatterMap with object keys, in androidx's slot layout. */
// Callers walk the table themselves: one metadata byte per slot, eight to a long, below 0x80 for a
// full slot (seven bits of its key's hash), 0x80 for empty, 0xFE for a removed entry, 0xFF for the
// end sentinel at index capacity. A key is found by probing slot by slot, wrapping at capacity.
public final class ScatterTable {
    static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int capacity = 7;

    /** An empty table of seven slots; the end sentinel is the top byte of the first metadata word. */
    public ScatterTable() {
        metadata = new long[] {ALL_EMPTY | 0xFFL << 56, ALL_EMPTY};
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    /** The value under key, or null. */
    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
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

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }
}
