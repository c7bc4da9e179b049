package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lock-free task queue made of linked segments; a segment that can no longer be used
 * is replaced by the next one.
 */
class TaskQueue {

    public static final AtomicReferenceFieldUpdater<TaskQueue, Object> curUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "_cur$volatile");

    private volatile Object _cur$volatile = new TaskQueueCore(8, false);

    /**
     * Adds an item to the end of this queue. Returns `false` if it could not be added.
     */
    public final boolean addLast(final Runnable task) {
        while (true) { // lock-free loop on cur
            final TaskQueueCore cur = (TaskQueueCore)TaskQueue.curUpdater.get(this);
            final int addResult = cur.tryAddLast(task);
            switch (addResult) {
                case 0: // ok
                    return true;
                case 1: // move on to the next segment
                    // A failed swap means another thread has already moved cur forward, so the
                    // loop just retries on the newer segment.
                    TaskQueue.curUpdater.compareAndSet(this, cur, cur.next());
                    continue;
                case 2:
                    // Result 2 means the queue no longer accepts items. The task is not added and
                    // the caller sees false.
                    return false;
            }
        }
    }

    /**
     * Returns an estimated number of elements in this queue.
     */
    public final int size() {
        final TaskQueueCore cur = (TaskQueueCore)TaskQueue.curUpdater.get(this);
        final long state = TaskQueueCore.stateUpdater.get(cur);
        // The state packs one 30-bit counter in bits 0-29 and another in bits 30-59. Masking their
        // difference to 30 bits keeps it right across wraparound: 1 - 0x3ffffffe gives 3.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Removes the element at the head of this queue, or returns null if there is none.
     */
    public final Object removeFirst() {
        while (true) { // lock-free loop on cur
            final TaskQueueCore cur = (TaskQueueCore)TaskQueue.curUpdater.get(this);
            final Object result = cur.takeFirst();
            if (result != TaskQueueCore.CLOSED) {
                return result;
            }
            // Segment is closed for modifications, move on to the next one
            TaskQueue.curUpdater.compareAndSet(this, cur, cur.next());
        }
    }
}
