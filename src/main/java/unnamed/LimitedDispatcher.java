package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Dispatcher that runs tasks on {@link #delegate} with at most {@link #parallelism} workers at once.
 * Tasks are queued first and drained by the running workers.
 */
final class LimitedParallelismDispatcher extends Dispatcher implements DelayProvider {
    /**
     * Counts workers currently draining the queue. It is only changed under lock, while the fast
     * check in dispatch reads it without the lock.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class,
            "runningWorkers$volatile");
    public DelayProvider dispatcher;
    public Dispatcher delegate;
    public int parallelism;
    public TaskQueue queue;
    public Object lock;
    private volatile int runningWorkers$volatile;

    @Override
    public final Job2 invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        // Timed work goes to dispatcher, not to delegate, so the parallelism limit does not apply
        // to it.
        return dispatcher.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        dispatcher.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Add task to queue so running workers will be able to see it
        queue.addLast(block);
        // Queuing before the count check means a running worker can pick up the task even when no
        // new worker is started.
        if (runningWorkersUpdater.get(this) < parallelism) {
            // Check again under the lock, as workers may be leaving after draining the queue
            boolean needsStart;
            synchronized (this.lock) {
                if (runningWorkersUpdater.get(this) >= parallelism) {
                    needsStart = false;
                } else {
                    // The slot is taken before a task is pulled. If nextTask finds nothing, it has
                    // already given this slot back.
                    runningWorkersUpdater.incrementAndGet(this);
                    needsStart = true;
                }
            }
            if (needsStart) {
                Runnable task = nextTask();
                if (task != null) {
                    DispatchWorker worker = new DispatchWorker(this, task);
                    delegate.dispatch(this, worker);
                    return;
                }
            }
        }
    }

    // Returns null if no tasks are left to process
    public final Runnable nextTask() {
        while (true) {
            Runnable task = (Runnable) queue.removeFirst();
            if (task != null) {
                return task;
            }
            // Releasing the slot and re-checking size under the same lock as dispatch covers a
            // task queued while the last worker exits. Either dispatch sees the lowered count and
            // starts a worker, or this worker sees the task and keeps its slot.
            synchronized (lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (queue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        return Prefs.appendAndClose(new StringBuilder().append(delegate).append(".limitedParallelism("), parallelism, ')');
    }
}
