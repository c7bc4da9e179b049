package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection.MutableScatterSet as its callers scan it: one control byte per
 * slot in metadata (below 128: occupied, 0x80: empty, 0xFF: end sentinel) and the slot's element.
 */
public final class Index implements ChangeSet {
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

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /** Adds element unless it is already in the set; the table doubles when no empty slot is left. */
    public boolean add(Object element) {
        int free = -1;
        for (int i = 0; i < elements.length; i++) {
            if (control(i) < 128) {
                if (java.util.Objects.equals(elements[i], element)) {
                    return false;
                }
            } else if (free < 0) {
                free = i;
            }
        }
        if (free < 0) {
            Object[] old = elements;
            Index grown = new Index(old.length * 2);
            for (Object e : old) {
                grown.add(e);
            }
            elements = grown.elements;
            metadata = grown.metadata;
            return add(element);
        }
        elements[free] = element;
        // The control byte of an occupied slot is below 128; this table keeps no hash bits in it.
        setControl(free, 0);
        return true;
    }

    /** Removes element if present; its slot becomes empty (0x80) again. */
    public boolean remove(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (control(i) < 128 && java.util.Objects.equals(elements[i], element)) {
                elements[i] = null;
                setControl(i, 0x80);
                return true;
            }
        }
        return false;
    }
}
