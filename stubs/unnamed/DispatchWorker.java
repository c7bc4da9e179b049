package unnamed;

/**
 * Stands in for kotlinx.coroutines' LimitedDispatcher.Worker: runs the limited dispatcher's queued
 * tasks one after another on the delegate, and gives the thread back every 16 tasks.
 */
final class DispatchWorker implements Runnable {
    private final LimitedParallelismDispatcher owner;
    private Runnable current;

    DispatchWorker(LimitedParallelismDispatcher owner, Runnable first) {
        this.owner = owner;
        this.current = first;
    }

    @Override
    public void run() {
        int fairness = 0;
        while (true) {
            try {
                current.run();
            } catch (Throwable e) {
                CoroutineExceptionHandler.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
            }
            Runnable next = owner.nextTask();
            if (next == null) {
                return;
            }
            current = next;
            // Other work of the delegate gets a turn; this worker keeps its slot and comes back.
            if (++fairness >= 16 && owner.delegate.isDispatchNeeded(owner)) {
                owner.delegate.dispatch(owner, this);
                return;
            }
        }
    }
}
