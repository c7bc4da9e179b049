/*
 * Continuation that, when resumed, stores the resumed value and calls
 * CoroutineUtils.invokeWithScope again with itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendInvokeContinuation extends BaseContinuation {
    public Function1 block;
    public SuspendScope scope;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int i = this.label;
        // Setting the top bit of label keeps its lower bits: 2 becomes Integer.MIN_VALUE + 2.
        this.label = i | Integer.MIN_VALUE;
        return CoroutineUtils.invokeWithScope(null, 0L, null, this);
    }
}
