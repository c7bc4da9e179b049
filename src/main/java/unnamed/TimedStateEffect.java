package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A screen effect that may wait once: start() runs first and returns a delay in milliseconds
 * (0 for none); after the wait, finish() runs. Cancelling the effect (its key changed or it left
 * the composition) drops the wait, so finish() then does not run.
 */
public abstract class TimedStateEffect extends AbstractSuspendLambda implements Function2 {
    private int label;

    protected TimedStateEffect(Continuation completion) {
        super(2, completion);
    }

    protected abstract long start();

    protected abstract void finish();

    protected abstract TimedStateEffect copy(Continuation completion);

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimedStateEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return copy(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            long wait = start();
            if (wait <= 0) {
                return Unit.INSTANCE;
            }
            label = 1;
            if (DelayProvider.delay(wait, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        finish();
        return Unit.INSTANCE;
    }
}
