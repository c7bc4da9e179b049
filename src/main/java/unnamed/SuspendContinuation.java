/*
 * Continuation frame: invokeSuspend stores the result, sets the sign bit of label, and re-enters
 * CloseableKt.execute with this frame as its continuation.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public int savedIndex;
    public int savedCount;
    public Object[] spilledLocals;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CloseableKt.execute(null, this);
    }
}
