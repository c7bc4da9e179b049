package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MutableSnapshot: a snapshot that state may be written in, with an observer of those writes. */
public class MutableSnapshot extends Snapshot implements WritableSnapshot {
    public Function1 writeObserver;

    public MutableSnapshot(long id, Function1 readObserver, Function1 writeObserver) {
        super(id);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    // ---- A nested snapshot that is entered, committed and disposed (WritableSnapshot) ----

    // State here keeps one value for all snapshots, so a child's writes are already visible and
    // committing only has to check that the child and its parent are still usable.
    private MutableSnapshot parent;
    private boolean applied;

    @Override
    public WritableSnapshot createChild(Function1 readObserver, Function1 writeObserver) {
        if (isDisposed()) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        MutableSnapshot child = new MutableSnapshot(getId(), SnapshotManager.mergeObservers(readObserver, this.readObserver, true),
                SnapshotManager.mergeObservers(writeObserver, this.writeObserver, true));
        child.parent = this;
        return child;
    }

    @Override
    public SnapshotApplyResult commit() {
        if (applied || isDisposed()) {
            throw new IllegalStateException("Cannot apply a snapshot that was applied or disposed");
        }
        applied = true;
        // A parent that is gone can no longer take the changes.
        return new SnapshotApplyResult(parent == null || !parent.isDisposed());
    }

    @Override
    public void applyChanges() {
        dispose();
    }
}
