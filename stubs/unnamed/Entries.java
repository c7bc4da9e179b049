package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection's MutableOrderedScatterSet storage: elements linked in insertion order through their metadata. */
// metadata[i] holds the previous index in bits 0-30 and the next index in bits 31-61;
// Integer.MAX_VALUE marks no neighbour, and head is the first index (MAX_VALUE when empty).
public final class Entries {
    static final long NONE = Integer.MAX_VALUE;

    public Object[] elements = new Object[8];
    public long[] metadata = new long[8];
    public int head = Integer.MAX_VALUE;
    private int tail = Integer.MAX_VALUE;
    private int used;

    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        int slot = freeSlot();
        elements[slot] = element;
        metadata[slot] = link(tail, NONE);
        if (tail == Integer.MAX_VALUE) {
            head = slot;
        } else {
            metadata[tail] = link(prev(tail), slot);
        }
        tail = slot;
        return true;
    }

    public boolean remove(Object element) {
        int slot = indexOf(element);
        if (slot < 0) {
            return false;
        }
        int prev = prev(slot);
        int next = next(slot);
        if (prev == Integer.MAX_VALUE) {
            head = next;
        } else {
            metadata[prev] = link(prev(prev), next);
        }
        if (next == Integer.MAX_VALUE) {
            tail = prev;
        } else {
            metadata[next] = link(prev, next(next));
        }
        elements[slot] = null;
        metadata[slot] = -1L;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        head = Integer.MAX_VALUE;
        tail = Integer.MAX_VALUE;
        used = 0;
    }

    private int indexOf(Object element) {
        for (int i = head; i != Integer.MAX_VALUE; i = next(i)) {
            if (java.util.Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    // Removed slots (metadata -1) are reused before the arrays grow.
    private int freeSlot() {
        for (int i = 0; i < used; i++) {
            if (metadata[i] == -1L) {
                return i;
            }
        }
        if (used == elements.length) {
            elements = Arrays.copyOf(elements, used * 2);
            metadata = Arrays.copyOf(metadata, used * 2);
        }
        return used++;
    }

    private int prev(int slot) {
        return (int) (metadata[slot] & NONE);
    }

    private int next(int slot) {
        return (int) ((metadata[slot] >> 31) & NONE);
    }

    private static long link(long prev, long next) {
        return (next << 31) | prev;
    }
}
