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
        if (next != Integer.MAX_VALUE) {
            metadata[next] = link(prev, next(next));
        }
        elements[slot] = null;
        metadata[slot] = -1L;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        head = Integer.MAX_VALUE;
    }

    private int indexOf(Object element) {
        for (int i = head; i != Integer.MAX_VALUE; i = next(i)) {
            if (java.util.Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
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
