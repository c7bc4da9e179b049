package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose's SnapshotIdSet: an immutable set of snapshot ids; add gives a new set.
 * (The first commit's LongBitSet is the full class; it waits on HuaweiPodsUiKt.)
 */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new long[0]);

    // Sorted, without repeats.
    private final long[] ids;

    private SnapshotIdSet(long[] ids) {
        this.ids = ids;
    }

    public SnapshotIdSet add(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        int insert = -at - 1;
        long[] grown = new long[ids.length + 1];
        System.arraycopy(ids, 0, grown, 0, insert);
        grown[insert] = id;
        System.arraycopy(ids, insert, grown, insert + 1, ids.length - insert);
        return new SnapshotIdSet(grown);
    }
}
