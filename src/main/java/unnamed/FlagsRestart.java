package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of two SetupScreenKt composables with two flags and one more argument: kind 1
 * is StepIndicatorHelper (reconfigure, enabled, onSkip), kind 2 ToggleRow (centered, compact,
 * modifier).
 */
public final class FlagsRestart implements Function2 {
    public final int kind;
    public boolean first;
    public boolean second;
    public Object target;
    public int changedFlags;

    public FlagsRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = ChangedFlags.update(this.changedFlags | 1);
        if (this.kind == 1) {
            SetupScreenKt.StepIndicatorHelper(flags, (Function0) this.target, (Composer) composer, this.first, this.second);
        } else {
            SetupScreenKt.ToggleRow(this.first, this.second, (Modifier) this.target, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
