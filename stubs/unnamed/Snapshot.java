package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Snapshot as the stand-ins and HuaweiPodsUiKt.kt use it, on the first commit's StateSnapshot2 (the same class under its decompiled name); state keeps one value for all snapshots. */
public abstract class Snapshot extends StateSnapshot2 {
    protected Snapshot(long id) {
        this(id, LongBitSet.EMPTY);
    }

    protected Snapshot(long id, LongBitSet invalid) {
        super(id, invalid);
    }

    /** Told of every state read while this snapshot is current; null for none. */
    public Function1 currentReadObserver() {
        return getModified();
    }

    /** Makes this the thread's current snapshot and returns the one it replaces. */
    public Snapshot makeCurrent() {
        if (disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        return (Snapshot) obtainFromPool();
    }

    public static void restoreCurrent(Snapshot previous) {
        releaseSnapshot(previous);
    }

    /** A read-only child that reports reads to readObserver as well as to this snapshot's observer. */
    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return new ChainedTransform(this, readObserver, true, false);
    }

    /** Compose's dispose (applyChanges in StateSnapshot2's names): the snapshot can no longer be used. */
    @Override
    public void applyChanges() {
        if (!disposed) {
            disposed = true;
            dispose();
        }
    }

    // StateSnapshot2's dispose (close and unpin) disposes the snapshot as well, as Compose's
    // dispose does; disposed is set before, so the two never call each other twice.
    @Override
    public void disposeInternal() {
        super.disposeInternal();
        if (!disposed) {
            applyChanges();
        }
    }

    boolean isDisposed() {
        return disposed;
    }

    // currentReadObserver under the name SliderCallback calls.
    public Function1 readObserver() {
        return currentReadObserver();
    }
}
