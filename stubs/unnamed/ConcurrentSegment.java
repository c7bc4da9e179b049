package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for kotlinx.coroutines' Segment: a node of a concurrent linked list holding a fixed
 * number of slots; once every slot is cleaned and no pointer holds it, it unlinks itself.
 */
public abstract class ConcurrentSegment extends ListNode {
    public final long id;
    private final AtomicInteger cleanedSlots = new AtomicInteger();
    private final AtomicInteger pointers;

    public ConcurrentSegment(long id, ConcurrentSegment previous, int pointerCount) {
        super(previous);
        this.id = id;
        this.pointers = new AtomicInteger(pointerCount);
    }

    public abstract int getSegmentSize();

    /** Called when the waiter in slot index is cancelled. */
    public abstract void clearSlot(int index, CoroutineContext coroutineContext);

    @Override
    public boolean isRemoved() {
        // The tail stays, so that the list always has a node to append to.
        return cleanedSlots.get() == getSegmentSize() && pointers.get() == 0 && getNext() != null;
    }

    public final void onSlotCleaned() {
        if (cleanedSlots.incrementAndGet() == getSegmentSize()) {
            removeNode();
        }
    }
}
