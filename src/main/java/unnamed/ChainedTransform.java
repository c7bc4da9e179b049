/*
 * Wraps a parent snapshot and passes ids, pending-change checks, notifications and nested
 * snapshots on to it, falling back to SnapshotManager.globalSnapshot when no parent is given. Its
 * read observer is the caller's observer merged with the parent's (or the global one), and it is
 * handed on to nested snapshots. Direct read or write recording is rejected. Applying changes only
 * disposes this wrapper unless propagateCancel is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedTransform extends Snapshot {

    /**
     * May be null; getPrevious supplies the global snapshot in that case.
     */
    public final StateSnapshot2 previous;

    /**
     * The merged observer built in the constructor; getModified returns it and takeNestedSnapshot
     * merges it again.
     */
    public Function1 transform;
    public final boolean inheritState;
    public final boolean propagateCancel;
    public final long startTime;


    public final StateSnapshot2 getPrevious() {
        StateSnapshot2 invalid = this.previous;
        return invalid == null ? SnapshotManager.globalSnapshot : invalid;
    }

    @Override
    public final LongBitSet getIdSet() {
        return this.getPrevious().getIdSet();
    }

    @Override
    public final Function1 getModified() {
        return this.transform;
    }

    @Override
    public final boolean hasPendingChanges() {
        return getPrevious().hasPendingChanges();
    }

    @Override
    public final long getId() {
        return this.getPrevious().getId();
    }

    @Override
    public final void applyChanges() {
        this.disposed = true;
        // Forwarding uses the raw field, so the global fallback is never applied here.
        if (this.propagateCancel) {
            StateSnapshot2 previousSnapshot = this.previous;
            if (previousSnapshot != null) {
                previousSnapshot.applyChanges();
            }

        }
    }

    @Override
    public final Function1 getReadSet() {
        return null;
    }

    @Override
    public final void recordRead() {
        // This snapshot accepts no direct reads or writes; BatteryPanel.failReadonly is called
        // instead.
        BatteryPanel.failReadonly();
        throw null;
    }

    @Override
    public final void recordWrite() {
        BatteryPanel.failReadonly();
        throw null;
    }

    @Override
    public final void notifyChanged() {
        this.getPrevious().notifyChanged();
    }

    @Override
    public final void notifyObservers(StateRecordOwner state) {
        this.getPrevious().notifyObservers(state);
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        // When inheritState is false, the parent's nested snapshot is taken with no observer and
        // wrapped in a transparent snapshot that carries the merged observer. Otherwise the parent
        // receives the observer directly.
        readObserver = SnapshotManager.mergeObservers(readObserver, this.transform, true);
        if (!this.inheritState) {
            return SnapshotManager.createTransparentSnapshot(this.getPrevious().takeNestedSnapshot((Function1) null), readObserver, true);
        } else {
            return (Snapshot) this.getPrevious().takeNestedSnapshot(readObserver);
        }
    }

    public ChainedTransform(StateSnapshot2 previous, Function1 readObserver, boolean inheritState, boolean propagateCancel) {
        // The base gets id 0 and an empty id set; getId and getIdSet answer from the parent
        // instead.
        super(0L, LongBitSet.EMPTY);
        this.previous = previous;
        this.inheritState = inheritState;
        this.propagateCancel = propagateCancel;
        Function1 parentObserver;
        // Uses the parent's observer when a parent exists and has one, else the global snapshot's
        // observer.
        if (previous == null || (parentObserver = previous.getModified()) == null) {
            parentObserver = SnapshotManager.globalSnapshot.readObserver;
        }

        readObserver = SnapshotManager.mergeObservers(readObserver, parentObserver, inheritState);
        this.transform = readObserver;
        this.startTime = Primitives.currentThreadId();
    }
}
