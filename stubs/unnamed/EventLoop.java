package unnamed;

import java.util.ArrayDeque;

/** Stands in for kotlinx.coroutines' EventLoop: the per-thread queue that runs unconfined resumptions one after another instead of nesting them. */
public class EventLoop {
    /** Users of this loop; unconfined users count in the upper 32 bits. */
    public long useCount;
    private final ArrayDeque<DispatchedTask> unconfinedQueue = new ArrayDeque<>();

    public final void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 1L << 32 : 1L;
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? 1L << 32 : 1L;
    }

    public final void dispatchUnconfined(DispatchedTask task) {
        unconfinedQueue.addLast(task);
    }

    /** Runs one queued task; false when there was none. */
    public final boolean processUnconfinedEvent() {
        DispatchedTask task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
