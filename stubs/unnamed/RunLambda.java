package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the suspend lambda `{ block() }` that TaskLambda kind 1 launches when a task arrives off the registering thread. */
public final class RunLambda extends AbstractSuspendLambda implements Function2 {
    public final Function0 block;
    // Kind 4 is the only one created (the run-this-task lambda of a merged class); no other kind has a body here.
    public final int kind;

    public RunLambda(Function0 block, Continuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RunLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RunLambda(block, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 4) {
            throw new UnsupportedOperationException("RunLambda kind " + kind + " is not in the tree");
        }
        block.invoke();
        return Unit.INSTANCE;
    }
}
