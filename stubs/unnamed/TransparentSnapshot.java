package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's TransparentObserverSnapshot: a read-only snapshot over another that only
 * changes which observer is told of reads; it keeps the other's id and belongs to the thread that
 * made it.
 */
public final class TransparentSnapshot extends Snapshot {
    public final long threadId = ThreadIds.currentThreadId();
    private final Snapshot previous;
    private final boolean ownsPrevious;

    public TransparentSnapshot(Snapshot previous, Function1 readObserver, boolean mergeParentObservers, boolean ownsPrevious) {
        super(previous == null ? 0L : previous.getId());
        this.readObserver = SnapshotManager.mergeObservers(readObserver, previous == null ? null : previous.readObserver,
                mergeParentObservers);
        this.previous = previous;
        this.ownsPrevious = ownsPrevious;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (ownsPrevious && previous != null) {
            previous.dispose();
        }
    }
}
