package unnamed;

import kotlin.jvm.functions.Function0;

/** Factories SetupContent remembers: kind 10 is the pager's page count, kind 11 the saved "finished" flag. */
public final class StateFactories implements Function0 {
    public final int kind;

    public StateFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            // Three pages; advanceSetupStep and StepIndicator count on the same number.
            return 3;
        }
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
