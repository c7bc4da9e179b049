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

    // ---- Record-chain states (a long state): reads, writes and who recomposes on a write ----

    // The restart scopes that read each state while composing, until the state is written.
    private static final java.util.Map<Object, java.util.Set<RestartScope>> readers = new java.util.WeakHashMap<>();

    /** The thread's current snapshot, or the global one. */
    public static StateSnapshot2 currentSnapshot() {
        return SnapshotManager.current();
    }

    /** The record to read for state; the read is observed. State keeps one value for all snapshots, so it is the first record. */
    public static BaseRecord readable(BaseRecord first, StateRecordOwner state) {
        RestartScope scope = Composer.currentReadScope();
        if (scope != null) {
            synchronized (readers) {
                readers.computeIfAbsent(state, key -> new java.util.LinkedHashSet<>()).add(scope);
            }
        }
        SnapshotManager.notifyRead(state);
        return first;
    }

    /** The record to read without observing the read. */
    public static BaseRecord current(BaseRecord first) {
        return first;
    }

    /** The record to write in snapshot; called under lock. With one value for all snapshots, it is the first record. */
    public static BaseRecord writable(BaseRecord first, StateRecordOwner state, StateSnapshot2 snapshot, BaseRecord readRecord) {
        return first;
    }

    /** Tells snapshot's write observer of the write and recomposes the scopes that read state. */
    public static void notifyWrite(StateSnapshot2 snapshot, StateRecordOwner state) {
        kotlin.jvm.functions.Function1 writeObserver = snapshot.getReadSet();
        if (writeObserver != null) {
            writeObserver.invoke(state);
        }
        java.util.Set<RestartScope> scopes;
        synchronized (readers) {
            scopes = readers.remove(state);
        }
        if (scopes != null) {
            for (RestartScope scope : scopes) {
                scope.invalidate();
            }
        }
    }
}
