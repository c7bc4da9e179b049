package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The LaunchedEffect that starts a setup section's entry: it sets the section's entered state,
 * which its visibility and tweens follow. kind tells the sections apart (0 device panel, 1
 * preview scene, 2 hero, 3 dual action, 4 toggle section); each enters the same way.
 */
public final class EntryTrigger extends AbstractSuspendLambda implements Function2 {
    public final MutableState entered;
    public final int kind;

    public EntryTrigger(MutableState entered, Continuation completion, int kind) {
        super(2, completion);
        this.entered = entered;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EntryTrigger) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new EntryTrigger(entered, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        entered.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
