package unnamed;

/** Stand-in for androidx.compose.runtime's SnapshotThreadLocal: each thread's current snapshot (null where it entered none). */
public final class SnapshotThreadLocal extends ThreadLocal<StateSnapshot2> {
    public StateSnapshot2 current() {
        return get();
    }

    public void update(StateSnapshot2 snapshot) {
        set(snapshot);
    }
}
