package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the reader lambdas a dispatch group hands out: kind 10 reads a state, other kinds call a value provider. */
public final class SwitchLambda implements Function0 {
    public final int kind;
    public Object target;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 10 ? ((State) target).getValue() : ((Function0) target).invoke();
    }
}
