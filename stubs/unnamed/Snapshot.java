package unnamed;

/**
 * Stand-in for Compose's Snapshot as TypedSerializer reads it: a snapshot and its id. (The first
 * commit's StateSnapshot2 is the full class; it waits on the snapshot globals and HuaweiPodsUiKt.)
 */
public abstract class Snapshot {
    private final long id;

    protected Snapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    // ---- The thread's current snapshot and the observer told of state reads made under it ----

    /** Told of every state read while this snapshot is current; null for none. */
    public kotlin.jvm.functions.Function1 readObserver;
    private boolean disposed;

    public kotlin.jvm.functions.Function1 currentReadObserver() {
        return readObserver;
    }

    /** Makes this the thread's current snapshot and returns the one it replaces. */
    public Snapshot makeCurrent() {
        if (disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        Snapshot previous = SnapshotManager.threadSnapshot.get();
        SnapshotManager.threadSnapshot.set(this);
        return previous;
    }

    public static void restoreCurrent(Snapshot previous) {
        SnapshotManager.threadSnapshot.set(previous);
    }

    /** A read-only child that reports reads to readObserver as well as to this snapshot's observer. */
    public Snapshot takeNestedSnapshot(kotlin.jvm.functions.Function1 readObserver) {
        return new TransparentSnapshot(this, readObserver, true, false);
    }

    public void dispose() {
        disposed = true;
    }

    boolean isDisposed() {
        return disposed;
    }
}
