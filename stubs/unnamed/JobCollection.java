package unnamed;

/**
 * Stands in for kotlinx.coroutines' SharedFlowImpl: emitted values wait in a ring buffer from the
 * oldest index a collector still has to read, or from the replayed ones, up to the newest. Emitters
 * never suspend here: a full buffer drops by policy or refuses the value.
 */
public class JobCollection extends ClaimRequest {
    public Object[] buffer;
    /** Index of the first value that a new collector is given. */
    public long replayIndex;
    /** Smallest index a collector has still to read; the end of the buffer when none collects. */
    public long minIndex;
    public int bufferSize;
    private final int replay;
    private final int capacity;
    private final OverflowPolicy policy;

    public JobCollection(int replay, int capacity, OverflowPolicy policy) {
        this.replay = replay;
        this.capacity = Math.max(replay, capacity);
        this.policy = policy;
    }

    public static Object getBufferAt(Object[] buffer, long index) {
        return buffer[(int) index & (buffer.length - 1)];
    }

    public final long getHead() {
        return Math.min(minIndex, replayIndex);
    }

    public final boolean tryEmitValue(Object value) {
        synchronized (this) {
            boolean collecting = false;
            for (ClaimerBase slot : slots) {
                collecting |= ((PendingRangeOp) slot).pendingOffset >= 0;
            }
            if (!collecting && replay == 0) {
                // Nobody to get it and nothing to replay.
                return true;
            }
            if (collecting && bufferSize >= capacity && minIndex <= replayIndex) {
                if (policy == OverflowPolicy.SUSPEND) {
                    return false;
                }
                if (policy == OverflowPolicy.DROP_LATEST) {
                    return true;
                }
            }
            append(value);
            long end = getHead() + bufferSize;
            long newReplay = Math.max(replayIndex, end - replay);
            long newMin = collecting ? minIndex : end;
            if (bufferSize > capacity) {
                // Drop the oldest value: collectors that had not read it skip it.
                long oldest = getHead();
                for (ClaimerBase slot : slots) {
                    PendingRangeOp op = (PendingRangeOp) slot;
                    if (op.pendingOffset >= 0 && op.pendingOffset <= oldest) {
                        op.pendingOffset = oldest + 1;
                    }
                }
                newMin = Math.max(newMin, oldest + 1);
                newReplay = Math.max(newReplay, oldest + 1);
            }
            moveTo(newMin, newReplay);
            return true;
        }
    }

    /** Called when the collector that was at oldIndex moved on or left; returns the emitters to resume. */
    public final Continuation[] updateIndex(long oldIndex) {
        if (oldIndex > minIndex) {
            return FlowSlots.EMPTY_RESUMES;
        }
        long end = getHead() + bufferSize;
        long newMin = end;
        for (ClaimerBase slot : slots) {
            long index = ((PendingRangeOp) slot).pendingOffset;
            if (index >= 0 && index < newMin) {
                newMin = index;
            }
        }
        moveTo(newMin, replayIndex);
        // Emitters never wait here, so there is nobody to resume.
        return FlowSlots.EMPTY_RESUMES;
    }

    private void append(Object value) {
        if (buffer == null) {
            buffer = new Object[2];
        } else if (bufferSize == buffer.length) {
            Object[] grown = new Object[buffer.length * 2];
            long head = getHead();
            for (long i = head; i < head + bufferSize; i++) {
                grown[(int) i & (grown.length - 1)] = getBufferAt(buffer, i);
            }
            buffer = grown;
        }
        buffer[(int) (getHead() + bufferSize) & (buffer.length - 1)] = value;
        bufferSize++;
    }

    /** Sets the indexes and lets go of the values that neither a collector nor replay needs. */
    private void moveTo(long newMin, long newReplay) {
        long oldHead = getHead();
        long end = oldHead + bufferSize;
        long newHead = Math.min(newMin, newReplay);
        for (long i = oldHead; i < newHead; i++) {
            buffer[(int) i & (buffer.length - 1)] = null;
        }
        minIndex = newMin;
        replayIndex = newReplay;
        bufferSize = (int) (end - newHead);
    }
}
