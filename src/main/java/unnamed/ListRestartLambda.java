package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs MutationPolicy.ItemsList again when a state it read changed. The constructor's number is
 * the shared lambda kind at its call site and picks nothing.
 */
public final class ListRestartLambda implements Function2 {
    public final int kind;
    public MutationPolicy owner;

    public ListRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.ItemsList(1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
