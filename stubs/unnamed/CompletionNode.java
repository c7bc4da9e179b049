package unnamed;

/** Stands in for kotlinx.coroutines' JobNode: a completion handler installed on a job, removed again by dispose. */
public abstract class CompletionNode implements Job2 {
    public BooleanBase job;

    /** True for a handler that runs as soon as the job starts cancelling rather than once it is complete. */
    public boolean isOnCancelling() {
        return false;
    }

    public boolean isActive() {
        return true;
    }

    /** Runs the handler with the job's failure or cancellation cause, or null after a normal completion. */
    public abstract void onCancellation(Throwable cause);

    @Override
    public void dispose() {
        job.removeNode(this);
    }
}
