package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stands in for kotlinx.coroutines' BufferedChannel, unlimited: senders and receivers each claim
 * the next cell by a counter; a send fills its cell or hands the element to the receiver waiting
 * there, a receive takes the element or leaves itself as the waiter. Cell changes happen under
 * the channel's lock.
 */
public final class BufferedChannel {
    public static final AtomicLongFieldUpdater<BufferedChannel> SEND_COUNTER = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "sendCount");
    public static final AtomicLongFieldUpdater<BufferedChannel> RECEIVE_COUNTER = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receiveCount");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Segment> RECEIVE_SEGMENT = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Segment.class, "receiveSegment");

    private volatile long sendCount;
    private volatile long receiveCount;
    private volatile Segment receiveSegment;
    private Segment sendSegment;
    private volatile boolean closed;
    private volatile Throwable closeCause;

    public BufferedChannel() {
        Segment first = new Segment(0, null, this);
        receiveSegment = first;
        sendSegment = first;
    }

    /** Unlimited: every sent element is buffered, so no cell is ever beyond the buffer's end. */
    public long getBufferEndCounter() {
        return Long.MAX_VALUE;
    }

    /** True once the channel is closed and every cell below sendCount was claimed by a receiver. */
    public boolean isClosedForReceive(long sendCount, boolean checkOnly) {
        return closed && receiveCount >= sendCount;
    }

    public Throwable getCloseCause() {
        return closeCause;
    }

    public Throwable getReceiveException() {
        Throwable cause = closeCause;
        return cause != null ? cause : new NoSuchElementException("Channel was closed");
    }

    /** The segment with id, from start on; null when it was removed, after moving the receive counter past it. */
    public synchronized Segment findSegmentReceive(long id, Segment start) {
        Segment segment = findOrCreate(id, start);
        if (RECEIVE_SEGMENT.get(this).id < segment.id) {
            RECEIVE_SEGMENT.set(this, segment);
        }
        if (segment.id != id) {
            // Every cell of the missing segments was cancelled: receivers go on from the next one.
            long next = segment.id * ChannelSymbols.SEGMENT_SIZE;
            if (receiveCount < next) {
                RECEIVE_COUNTER.set(this, next);
            }
            return null;
        }
        return segment;
    }

    /** Takes the element of the cell, or stores waiter there; see ChannelSymbols for the other results. */
    public synchronized Object updateCellReceive(Segment segment, int cell, long index, Waiter waiter) {
        Object state = segment.cells[cell];
        if (state == null) {
            if (closed) {
                segment.cells[cell] = ChannelSymbols.CLOSED;
                return ChannelSymbols.FAILED;
            }
            if (waiter == null) {
                return ChannelSymbols.SUSPENDED_NO_WAITER;
            }
            segment.cells[cell] = waiter;
            return ChannelSymbols.SUSPENDED;
        }
        if (state == ChannelSymbols.CANCELLED || state == ChannelSymbols.CLOSED || state == ChannelSymbols.TAKEN) {
            return ChannelSymbols.FAILED;
        }
        if (state == waiter) {
            // The same receiver retries the cell it already waits in.
            return ChannelSymbols.SUSPENDED;
        }
        segment.cells[cell] = ChannelSymbols.TAKEN;
        return state;
    }

    public void send(Object element) {
        ChannelReceiver resumed;
        while (true) {
            synchronized (this) {
                if (closed) {
                    throw new IllegalStateException("Channel was closed");
                }
                long index = SEND_COUNTER.getAndIncrement(this);
                Segment segment = findOrCreate(index / ChannelSymbols.SEGMENT_SIZE, sendSegment);
                sendSegment = segment;
                if (segment.id != index / ChannelSymbols.SEGMENT_SIZE) {
                    // The cell's segment was removed, its waiters all cancelled.
                    continue;
                }
                int cell = (int) (index % ChannelSymbols.SEGMENT_SIZE);
                Object state = segment.cells[cell];
                if (state == null) {
                    segment.cells[cell] = element;
                    return;
                }
                if (!(state instanceof ChannelReceiver)) {
                    // The receiver of this cell gave up: the element goes to the next cell.
                    continue;
                }
                segment.cells[cell] = ChannelSymbols.TAKEN;
                resumed = (ChannelReceiver) state;
                resumed.receiveResult = element;
            }
            // Resumed outside the lock, since the receiver may run at once and receive again.
            CancellableContinuation continuation = resumed.continuation;
            resumed.continuation = null;
            continuation.resume(Boolean.TRUE, null);
            return;
        }
    }

    /** Walks from start to the segment with id, appending new segments; a removed one yields the next that is left. */
    private Segment findOrCreate(long id, Segment start) {
        Segment segment = start;
        while (segment.id < id) {
            Segment next = (Segment) segment.getNext();
            if (next == null) {
                next = new Segment(segment.id + 1, segment, this);
                ListNode.NEXT_UPDATER.set(segment, next);
            }
            segment = next;
        }
        return segment;
    }
}
