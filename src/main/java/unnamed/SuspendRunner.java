/*
 * Coroutine body that calls block with resultContext as receiver and itself as the continuation.
 * label tracks progress: 0 starts the block, 1 means a resume after the block suspended, and any
 * other value is an error.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendRunner
        extends ContextualJob
{
    public final Function2 block;

    public int label;

    public final Continuation resultContext;

    public SuspendRunner(Continuation continuation, CoroutineContext context, Function2 builder, Continuation resultContext) {
        super(continuation, context);
        this.block = builder;
        this.resultContext = resultContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int localLabel = this.label;
        if (localLabel != 0) {
            // Resumed after block suspended. A failure is rethrown, otherwise the value becomes
            // the result.
            if (localLabel == 1) {
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            // A third call, made after label reached 2, ends here.
            EasingCurve.throwIllegalState("This coroutine had already completed");
            return null;
        }
        // The label is set before block runs, so a later resume takes the label-1 branch.
        this.label = 1;
        ResultKt.throwOnFailure(result);

        Function2 builder = this.block;

        // Checks that block can be cast to a two-argument function before it is invoked.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(builder, 2);

        return builder.invoke(this.resultContext, this);
    }
}
