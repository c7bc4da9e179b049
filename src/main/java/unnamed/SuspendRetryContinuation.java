/*
 * Continuation that, on resume, stores the resumed value, marks label and calls the delegate again
 * with 0.0f and itself.
 */
package unnamed;

public final class SuspendRetryContinuation extends ContextualJob {
    public final FloatSuspendFunction delegate;
    public int label;
    public Object result;

    public SuspendRetryContinuation(FloatSuspendFunction delegateFunction, BaseContinuation continuation) {
        super(continuation);
        this.delegate = delegateFunction;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int i = this.label;
        // The top bit is set and the lower bits kept, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label = i | Integer.MIN_VALUE;
        return this.delegate.invoke(0.0f, this);
    }
}
