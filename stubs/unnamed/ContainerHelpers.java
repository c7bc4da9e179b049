package unnamed;

/** Stand-in for androidx.collection's ContainerHelpers: binary search over a sorted prefix, and the sparse arrays' deleted-slot marker. */
public final class ContainerHelpers {
    // A value slot holding this reads as absent; put may reuse it.
    public static final Object DELETED = new Object();

    private ContainerHelpers() {
    }

    /** Index of value among the first size keys, or the complement of its insertion point. */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** The shared empty arrays that an empty ArraySet holds. */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
}
