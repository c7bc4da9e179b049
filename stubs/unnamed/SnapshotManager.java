package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's snapshot globals: each thread's current snapshot, transparent wrappers and observer merging. */
public final class SnapshotManager {
    public static final SnapshotThreadLocal threadSnapshot = new SnapshotThreadLocal();

    private SnapshotManager() {
    }

    /** A wrapper over previous (or over no snapshot) that reports reads to readObserver only. */
    public static Snapshot createTransparentSnapshot(StateSnapshot2 previous, Function1 readObserver, boolean ownsPrevious) {
        // Over a mutable snapshot, or none, the wrapper stays mutable so state can still be written.
        if (previous == null || previous instanceof MutableSnapshot) {
            return new TransparentMutableSnapshot((MutableSnapshot) previous, readObserver, null, false, ownsPrevious);
        }
        return new ChainedTransform(previous, readObserver, false, ownsPrevious);
    }

    /** observer, followed by parent when merging and they differ; either alone when the other is null. */
    public static Function1 mergeObservers(Function1 observer, Function1 parent, boolean mergeWithParent) {
        if (!mergeWithParent || parent == null || parent == observer) {
            return observer;
        }
        if (observer == null) {
            return parent;
        }
        return value -> {
            observer.invoke(value);
            parent.invoke(value);
            return Unit.INSTANCE;
        };
    }

    /** Tells the current snapshot's read observer, if any, that state was read. */
    static void notifyRead(Object state) {
        StateSnapshot2 current = threadSnapshot.get();
        Function1 observer = current != null ? current.getModified() : null;
        if (observer != null) {
            observer.invoke(state);
        }
    }

    /** The snapshot a thread reads and writes in when it has entered none. */
    public static final MutableSnapshot globalSnapshot = new GlobalSnapshot(1);

    /** The thread's current snapshot, or the global one when it has entered none. */
    public static Snapshot current() {
        StateSnapshot2 snapshot = threadSnapshot.get();
        return snapshot != null ? (Snapshot) snapshot : globalSnapshot;
    }
}
