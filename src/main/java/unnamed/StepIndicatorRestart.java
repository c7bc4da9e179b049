package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.StepIndicator: composes it again with the arguments of its last pass. */
public final class StepIndicatorRestart implements Function2 {
    public int step;
    public long activeColor;
    public long buttonColor;
    public boolean enabled;
    public boolean animate;
    public Function0 onBack;
    public Function0 onNext;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.StepIndicator(this.step, this.activeColor, this.buttonColor, this.enabled, this.animate, this.onBack, this.onNext, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
