package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MutableSnapshot: a snapshot that state may be written in, with an observer of those writes. */
public class MutableSnapshot extends Snapshot implements WritableSnapshot {
    public Function1 readObserver;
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

    // ---- StateSnapshot2's members under their decompiled names ----

    // The state objects written in this snapshot (recordModified).
    private final Set<Object> modified = new HashSet<>();

    @Override
    public Function1 getModified() {
        return readObserver;
    }

    @Override
    public Function1 getReadSet() {
        return writeObserver;
    }

    @Override
    public boolean hasPendingChanges() {
        return !modified.isEmpty();
    }

    @Override
    public void notifyObservers(StateRecordOwner state) {
        modified.add(state);
    }

    // Objects made in this snapshot need no separate initialisation where state keeps one value.
    @Override
    public void notifyChanged() {
    }

    // Nested snapshots activated and deactivated (nestedActivated / nestedDeactivated): nothing
    // here asks how many are active.
    @Override
    public void recordRead() {
    }

    @Override
    public void recordWrite() {
    }
}
