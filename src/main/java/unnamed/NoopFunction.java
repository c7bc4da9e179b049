package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Empty lambdas merged into one class by kind; each does nothing (kind 13: a drag's end and cancel). */
public final class NoopFunction implements Function0 {
    public final int kind;

    public NoopFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
