package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The setup header's skip button: ends the setup once, as finishing does, then runs onSkip. */
public final class SkipAction implements Function0 {
    public final int kind;
    public Function0 onSkip;
    public MutableState finished;

    public SkipAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Set before onSkip runs, so a second tap in the meantime does nothing.
        if (!(Boolean) finished.getValue()) {
            finished.setValue(Boolean.TRUE);
            onSkip.invoke();
        }
        return Unit.INSTANCE;
    }
}
