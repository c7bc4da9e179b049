package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's TransparentObserverMutableSnapshot: a mutable snapshot that only changes
 * which observers are told of reads and writes; it keeps the previous snapshot's id. It belongs to
 * the thread that made it.
 */
public final class TransparentMutableSnapshot extends MutableSnapshot {
    public final long threadId = ThreadIds.currentThreadId();
    private final MutableSnapshot previous;
    private final boolean ownsPrevious;

    public TransparentMutableSnapshot(MutableSnapshot previous, Function1 readObserver, Function1 writeObserver,
            boolean mergeParentObservers, boolean ownsPrevious) {
        super(previous == null ? 0L : previous.getId(),
                SnapshotManager.mergeObservers(readObserver, previous == null ? null : previous.readObserver, mergeParentObservers),
                SnapshotManager.mergeObservers(writeObserver, previous == null ? null : previous.writeObserver, mergeParentObservers));
        this.previous = previous;
        this.ownsPrevious = ownsPrevious;
    }

    @Override
    public void applyChanges() {
        super.applyChanges();
        if (ownsPrevious && previous != null) {
            previous.applyChanges();
        }
    }
}
