package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An indexed heap with [Long] keys, internally maintaining the heap invariant using a key array.
 *
 * The indices in [keys] and [slots] are the positions in the heap. Those arrays grow exponentially when the heap grows
 * too large for their capacity.
 *
 * The values are the slots. [slots] is a bidirectional mapping of indices and slot positions, using the invariant
 * `positions[slots[i]] = i`, and respectively `slots[positions[j]] = j`. The [positions] array grows when the capacity
 * is exceeded as well.
 *
 * The [positions] array can be thought of as a left-inverse for [slots], with the exception that it includes multiple
 * free slots linked in a list. [freeSlot] stores the starting index of said linked list.
 */
public final class LongIndexedHeap {
    public int size;
    public long[] keys;
    public int[] slots;
    public int[] positions;
    public int freeSlot;

    /**
     * Adds a key and returns its slot, a handle that stays fixed while the key moves within the
     * heap. The arrays must start with a nonzero length, because doubling zero stays zero.
     */
    public final int insert(long kt) {
        if (size + 1 > this.keys.length) {
            long[] oldKeys = keys;
            int[] oldSlots = slots;
            int newCapacity = 2 * oldKeys.length;
            keys = new long[newCapacity];
            slots = new int[newCapacity];
            System.arraycopy(oldKeys, 0, keys, 0, oldKeys.length);
            ArrayUtilsKt.copyIntsDefaulted(oldSlots, slots, 0, 0, 14);
        }
        int ni = size++;
        // freeSlot reaching the end means the free list is empty. The new array is first filled
        // with i + 1 so its tail forms a fresh list, and the old prefix is then copied over it.
        if (freeSlot >= positions.length) {
            int[] tmp = positions;
            int newPosCap = 2 * positions.length;
            positions = new int[newPosCap];
            for (int i = 0; i < newPosCap; i++) positions[i] = i + 1;
            ArrayUtilsKt.copyIntsDefaulted(tmp, positions, 0, 0, 14);
        }
        int slot = freeSlot;
        freeSlot = positions[slot];
        keys[ni] = kt;
        slots[ni] = slot;
        positions[slot] = ni;
        // Binary heap sift up
        for (int i = ni; i > 0; ) {
            // The parent of i is (i - 1) / 2. For example, i = 4 gives 5 >> 1 = 2, minus 1 = 1.
            int parent = ((i + 1) >> 1) - 1;
            // This is a min-heap: sifting stops at an equal or smaller parent, so equal keys never
            // swap.
            if (Intrinsics.compare(keys[parent], kt) <= 0) {
                break;
            } else {
                swap(parent, i);
                i = parent;
            }
        }
        return slot;
    }

    // Swaps two heap entries and keeps positions in sync
    public final void swap(int from, int to) {
        long[] keys = this.keys;
        int[] slots = this.slots;
        int[] positions = this.positions;
        long tmp = keys[from];
        keys[from] = keys[to];
        keys[to] = tmp;
        int tmp2 = slots[from];
        slots[from] = slots[to];
        slots[to] = tmp2;
        // Rebuilt from the swapped slots to restore positions[slots[i]] = i.
        positions[slots[from]] = from;
        positions[slots[to]] = to;
    }
}
