package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The effect MutationPolicy.ItemsList keys on the sizes of the item and line lists: once both are
 * empty, no layer is left to stack above, so the shared z index counter starts again at 1.
 */
public final class ListSizeEffect extends AbstractSuspendLambda implements Function2 {
    public final List items;
    public final List lines;
    public final int variant;

    public ListSizeEffect(List items, List lines, Continuation continuation, int variant) {
        super(2, continuation);
        this.items = items;
        this.lines = lines;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        // Each launch runs a fresh copy, as a suspend lambda's invoke does.
        return ((ListSizeEffect) create((Continuation) cont, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ListSizeEffect(items, lines, continuation, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (items.isEmpty() && lines.isEmpty()) {
            AnimationSpecs.nextZIndex = 1.0f;
        }
        return Unit.INSTANCE;
    }
}
