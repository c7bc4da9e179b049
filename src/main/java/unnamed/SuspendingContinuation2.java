/*
 * Continuation state for resuming SuspendCalls.execute. The L$ fields keep saved values across
 * suspension points, label records where to resume, and result holds the value passed back in.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContextualJob {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public ActionFunction L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks the call as a resumption. execute is re-entered with
        // this object and null for every other argument.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, null, null, null, null, null, null, this);
    }

    public SuspendingContinuation2(Continuation completion) {
        super(completion);
    }
}
