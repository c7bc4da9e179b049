package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What the compiler makes of `{ delay(millis); next(this) }`: a state machine that suspends in delay. */
final class DelayThen extends AbstractSuspendLambda implements Function2 {
    private final long millis;
    private final Function2 next;
    private Object receiver;
    private int label;

    DelayThen(long millis, Function2 next, Continuation completion) {
        super(2, completion);
        this.millis = millis;
        this.next = next;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((DelayThen) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        DelayThen copy = new DelayThen(millis, next, completion);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (DelayProvider.delay(millis, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return next.invoke(receiver, this);
    }
}
