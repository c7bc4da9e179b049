package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection.MutableScatterSet as its callers scan it: one control byte per
 * slot in metadata (below 128: occupied, 0x80: empty, 0xFF: end sentinel) and the slot's element.
 */
public final class Index {
    public Object[] elements;
    public long[] metadata;

    public Index(int capacity) {
        int slots = Math.max(7, capacity);
        elements = new Object[slots];
        metadata = new long[(slots + 1 + 7) / 8 + 1];
        clear();
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        // The byte after the last slot marks the end of the table.
        int end = elements.length;
        metadata[end >> 3] |= 0xFFL << ((end & 7) << 3);
    }
}
