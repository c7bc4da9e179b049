package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Stands in for kotlinx.coroutines' LockFreeTaskQueueCore: one ring-buffer segment of TaskQueue.
 * A full segment freezes and hands its items on to a twice as large next one. The state packs the
 * head index in bits 0-29, the tail index in bits 30-59 and the frozen flag in bit 60.
 */
public final class TaskQueueCore {
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(TaskQueueCore.class, "_state");
    /** takeFirst's answer once the segment froze: the caller moves on to next(). */
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };
    private static final long INDEX_MASK = (1L << 30) - 1;
    private static final long FROZEN = 1L << 60;

    private volatile long _state;
    private final int capacity;
    private final boolean singleConsumer;
    private final Object[] items;
    private TaskQueueCore next;

    public TaskQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.items = new Object[capacity];
    }

    /** 0 when added, 1 when the segment is full or frozen and the caller must move on to next(). */
    public synchronized int tryAddLast(Object item) {
        long state = _state;
        if ((state & FROZEN) != 0) {
            return 1;
        }
        int head = (int) (state & INDEX_MASK);
        int tail = (int) ((state >> 30) & INDEX_MASK);
        // One slot stays free, so that a full ring is not mistaken for an empty one.
        if (((tail + 1) & (capacity - 1)) == (head & (capacity - 1))) {
            _state = state | FROZEN;
            return 1;
        }
        items[tail & (capacity - 1)] = item;
        _state = (state & ~(INDEX_MASK << 30)) | (((tail + 1) & INDEX_MASK) << 30);
        return 0;
    }

    /** The first item, null when empty, or CLOSED once frozen. */
    public synchronized Object takeFirst() {
        long state = _state;
        if ((state & FROZEN) != 0) {
            return CLOSED;
        }
        int head = (int) (state & INDEX_MASK);
        int tail = (int) ((state >> 30) & INDEX_MASK);
        if ((head & (capacity - 1)) == (tail & (capacity - 1))) {
            return null;
        }
        Object item = items[head & (capacity - 1)];
        items[head & (capacity - 1)] = null;
        _state = (state & ~INDEX_MASK) | ((head + 1) & INDEX_MASK);
        return item;
    }

    /** Freezes this segment and returns the one that holds its items from now on. */
    public synchronized TaskQueueCore next() {
        _state |= FROZEN;
        if (next == null) {
            TaskQueueCore larger = new TaskQueueCore(capacity * 2, singleConsumer);
            long state = _state;
            int head = (int) (state & INDEX_MASK);
            int tail = (int) ((state >> 30) & INDEX_MASK);
            for (int i = head; (i & (capacity - 1)) != (tail & (capacity - 1)); i++) {
                larger.tryAddLast(items[i & (capacity - 1)]);
                items[i & (capacity - 1)] = null;
            }
            next = larger;
        }
        return next;
    }
}
