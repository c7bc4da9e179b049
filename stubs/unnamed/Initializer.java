package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the R8-merged group of no-argument factory lambdas the code calls Initializer; kind
 * selects the lambda. Only the kinds of StoreHolder's locals are written here so far.
 */
public final class Initializer implements Function0 {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 7:
                // The default shared item list (6) and line list (7): empty until items register.
                return new Stack();
            case 8:
                // The scoped lists have no default, so callers fall back to the shared ones.
                return null;
            default:
                throw new IllegalArgumentException("Initializer kind " + kind + " is not written yet");
        }
    }
}
