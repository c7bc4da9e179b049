/*
 * Base class for snapshots: it holds an id, an id set and a pinned slot index, and leaves reading,
 * writing, applying and nesting to subclasses. The constructor pins one id chosen from the set
 * under SnapshotKt.lock. dispose removes the snapshot's id from SnapshotKt.openIds and releases
 * the pin. obtainFromPool and releaseSnapshot swap the thread's current snapshot in and back out.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StateSnapshot2 {
    public boolean disposed;

    public LongBitSet idSet;

    public long id;

    public int slotIndex;

    public static void releaseSnapshot(StateSnapshot2 snapshot) {
        SnapshotManager.threadSnapshot.update(snapshot);
    }

    public abstract void applyChanges();

    public abstract Function1 getModified();

    public abstract boolean hasPendingChanges();

    public abstract Function1 getReadSet();

    public abstract void notifyChanged();

    public abstract void notifyObservers(StateRecordOwner globalSnapshot);

    public abstract void recordRead();

    public abstract void recordWrite();

    public abstract StateSnapshot2 takeNestedSnapshot(Function1 readObserver);

    public StateSnapshot2(long id, LongBitSet invalid) {
        int slot;
        long id2 = id;
        this.idSet = invalid;
        this.id = id;
        // An id of 0 pins nothing, and slotIndex stays -1 so releaseSlot skips it.
        if (id != 0L) {
            LongBitSet set = this.getIdSet();
            long base = set.base;
            long[] words = set.words;
            // The id to pin is words[0] when the array exists; otherwise it is the lowest set bit
            // of lowBits, then of highBits offset by 64, and the snapshot's own id if the set is
            // empty.
            if (words != null) {
                id2 = words[0];
            }
            else {
                long lowBits = set.lowBits;
                if (lowBits != 0L) {
                    int index1 = Long.numberOfTrailingZeros(lowBits);
                    // For example, base 100 with lowBits 0b1000 gives 3 + 100 = 103, and the same
                    // bit in highBits gives 3 + 164 = 167.
                    id2 = index1 + base;
                }
                else {
                    long highBits = set.highBits;
                    if (highBits != 0L) {
                        base = 64 + base;
                        int index2 = Long.numberOfTrailingZeros(highBits);
                        id2 = index2 + base;
                    }
                }
            }
            // Slot insertion and the removal in dispose share the SnapshotKt lock.
            synchronized (SnapshotKt.lock) {
                slot = SnapshotKt.pin(id2);
            }
        }
        else {
            slot = -1;
        }
        // The slot returned by pin is kept so releaseSlot can undo exactly this pin.
        this.slotIndex = slot;
    }

    public final void dispose() {
        // The id removal and the slot release happen within one lock hold, so no other holder of
        // the lock sees only one of them done.
        synchronized (SnapshotKt.lock) {
            recordId();
            disposeInternal();
        }
    }

    public void recordId() {
        SnapshotKt.openIds = SnapshotKt.openIds.remove(getId());
    }

    public LongBitSet getIdSet() {
        return this.idSet;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Subclasses that count writes override both this and setWriteCount; the base class reports 0
     * and rejects updates.
     */
    public int getWriteCount() {
        return 0;
    }

    public final StateSnapshot2 obtainFromPool() {
        SnapshotThreadLocal poolExpenseTracker = SnapshotManager.threadSnapshot;
        StateSnapshot2 tmp = (StateSnapshot2) poolExpenseTracker.current();
        // This makes the snapshot current for the thread and returns the one it replaced, which
        // releaseSnapshot can later restore.
        poolExpenseTracker.update(this);
        return tmp;
    }

    public final void releaseSlot() {
        int i = this.slotIndex;
        // A negative index means the snapshot was never pinned or has already been released, so a
        // second call does nothing.
        if (i >= 0) {
            SnapshotKt.releasePinning(i);
            this.slotIndex = -1;
        }
    }

    public void disposeInternal() {
        releaseSlot();
    }

    public void setIdSet(LongBitSet invalid) {
        this.idSet = invalid;
    }

    public void setId(long l) {
        this.id = l;
    }

    public void setWriteCount(int writeCount) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }
}
