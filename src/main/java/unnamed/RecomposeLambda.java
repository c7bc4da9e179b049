package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The block a restart scope re-runs with (composer, changed); kind picks the composable, which is
 * called again with the arguments captured when it last ran.
 */
public final class RecomposeLambda implements Function2 {
    public final int kind;
    public String address;

    public RecomposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                // Bit 0 forces the group to run again rather than skip.
                ModeSelectorSection.ModeSelector(this.address, (Composer) composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("RecomposeLambda kind " + this.kind + " is not written yet");
        }
    }
}
