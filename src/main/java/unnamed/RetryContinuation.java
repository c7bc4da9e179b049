/*
 * Continuation for RetryLoop.run: invokeSuspend stores the resumed value in result, sets the sign
 * bit of label, and re-enters run with this continuation and null or zero for the other arguments.
 */
package unnamed;

public final class RetryContinuation extends BaseContinuation {
    public float offset;
    public Source source;
    public SourceState state;
    public Buffer buffer;
    public Cursor cursor;
    public SuspendFunction2 owner;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object x) {
        this.result = x;
        this.label |= Integer.MIN_VALUE;
        return RetryLoop.run(null, 0L, null, this);
    }

    public RetryContinuation(tu continuation) {
        super(continuation);
    }
}
