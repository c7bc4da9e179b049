/*
 * Continuation for StateCollector.collect that records the resumed result and re-enters collect.
 */
package unnamed;

public final class SuspendingContinuation extends ContextualJob {
    public Object result;
    public int label;

    public SuspendingContinuation(final Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        StateCollector.collect(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
