package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs MutationPolicy.AnimatedLine again for the same line when a state it read changed. The
 * constructor's number is the shared lambda kind at its call site and picks nothing.
 */
public final class LineRestartLambda implements Function2 {
    public final int kind;
    public MutationPolicy owner;
    public AnimatedLineState state;

    public LineRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.AnimatedLine(state, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
