package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the suspend lambda that TaskLambda kind 0 launches over a transition (ContentState). */
// Its body is not in the first commit and nothing creates TaskLambda kind 0, so running it fails
// loudly rather than guessing what it does with the transition.
public final class LoadLambda extends AbstractSuspendLambda implements Function2 {
    public final ContentState transition;

    public LoadLambda(ContentState transition, Continuation completion) {
        super(2, completion);
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LoadLambda(transition, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("the transition coroutine of TaskLambda kind 0 is not in the tree");
    }
}
