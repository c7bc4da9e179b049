package unnamed;

/** Stand-in for Compose's SnapshotKt globals: the snapshot lock, the ids of the snapshots still open and the apply observers. */
public final class SnapshotKt {
    public static final Object lock = new Object();

    // Replaced, never mutated, under lock: LongBitSet.add returns a new set.
    public static LongBitSet openIds = LongBitSet.EMPTY;

    // The registered apply observers (Function2); like openIds, replaced under lock, never mutated.
    public static java.util.List observers = java.util.Collections.emptyList();

    private SnapshotKt() {
    }

    // ---- Pinning: the ids open snapshots hold on to (Compose's pinning heap), by handle ----

    private static final java.util.Map<Integer, Long> pinned = new java.util.HashMap<>();
    private static int nextPinHandle;

    /** Pins id for a snapshot being made; the handle releases it. Called under lock. */
    public static int pin(long id) {
        int handle = nextPinHandle++;
        pinned.put(handle, id);
        return handle;
    }

    public static void releasePinning(int handle) {
        synchronized (lock) {
            pinned.remove(handle);
        }
    }

}
