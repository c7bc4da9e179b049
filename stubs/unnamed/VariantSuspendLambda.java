package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the awaitPointerEventScope blocks (suspend lambdas) of IndexedPointerHandler's variants 0-2, 4 and 5. */
// Their bodies are not in the first commit and no caller uses those variants (ComposableLambda3
// takes the tap-taking variant), so running one fails loudly rather than guessing a gesture.
public final class VariantSuspendLambda extends AbstractSuspendLambda implements Function2 {
    public final int kind;

    public VariantSuspendLambda(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((VariantSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new VariantSuspendLambda(arity, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("pointer block " + kind + " of IndexedPointerHandler is not in the tree");
    }
}
