/*
 * Continuation for a suspending JobHost call: invokeSuspend stores the resumed result, marks
 * suspendState and re-enters JobHost.resume with itself.
 */
package unnamed;

/** Continuation state for a suspending call made through the owning host. */
public final class JobContinuation extends ContextualJob {
    public final JobHost owner;
    public JobHost hostCallback;
    public Object result;
    public Dispatcher dispatcher;
    public DelegateStateHolder stateHolder;
    public PendingJob flowCollector;
    public int suspendState;

    public JobContinuation(JobHost jobHost, Continuation continuation) {
        super(continuation);
        this.owner = jobHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, keeping the lower bits of suspendState.
        this.suspendState |= Integer.MIN_VALUE;
        JobHost.resume(this.owner, null, this);
        // Always returns the suspended marker, whatever resume produced.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
