package unnamed;

/** Stand-in for androidx.collection.MutableIntObjectMap: values under int keys. */
public final class TransitionMap extends MapBase {

    public TransitionMap() {
        this(6);
    }

    public TransitionMap(int initialCapacity) {
        super(initialCapacity);
    }

    public void put(int key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        // Grows before the table passes 7/8 full, so a probe always meets an empty slot.
        if ((size + 1) * 8L > capacity * 7L) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            int oldCapacity = capacity;
            long[] oldMetadata = metadata;
            allocate(capacity == 0 ? 7 : capacity * 2 + 1);
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    insert(oldKeys[i], oldValues[i]);
                }
            }
        }
        insert(key, value);
    }

    /**
     * Probes one slot at a time and takes only empty slots, where the androidx map probes by
     * groups and also reuses deleted ones.
     */
    private void insert(int key, Object value) {
        int hash = hash(key);
        int slot = (hash >>> 7) & capacity;
        while (byteAt(slot) != 0x80) {
            slot = (slot + 1) & capacity;
        }
        setByte(slot, hash & 0x7F);
        keys[slot] = key;
        values[slot] = value;
        size++;
    }
}
