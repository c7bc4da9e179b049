/*
 * One segment of a linked concurrent structure holding SEGMENT_SIZE atomic slots. Clearing a slot
 * stores the CANCELLED marker and then notifies the base segment through onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointerCount) {
        super(id, previous, pointerCount);
        // All slots start as null, and their count always matches getSegmentSize.
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void clearSlot(int index, CoroutineContext coroutineContext) {
        // The marker is stored before onSlotCleaned is called. The coroutineContext argument is
        // not used.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
