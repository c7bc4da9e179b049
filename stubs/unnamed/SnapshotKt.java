package unnamed;

/** Stand-in for Compose's SnapshotKt globals: the snapshot lock and the ids of the snapshots still open. */
public final class SnapshotKt {
    public static final Object lock = new Object();

    // Replaced, never mutated, under lock: SnapshotIdSet.add returns a new set.
    public static SnapshotIdSet openIds = SnapshotIdSet.EMPTY;

    private SnapshotKt() {
    }
}
