package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The next button's label, swapped by AnimatedContent on whether this is the last step: Next on
 * the way, Finish on the last page, where the button finishes the setup. White on the
 * button's colour, dimmed while the button is disabled.
 */
public final class PrimaryLabelContent implements Function4 {
    public final int kind;
    public boolean enabled;

    public PrimaryLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object lastStepArg, Object composerArg, Object changedArg) {
        boolean lastStep = (Boolean) lastStepArg;
        Composer composer = (Composer) composerArg;
        long color = Color3.withAlpha(Color3.white, this.enabled ? 1.0F : 0.5F);
        TextView2.text(lastStep ? "Finish" : "Next", null, color, TextUnits.sp(18), FontWeights.semiBold, 0L, null, 0L, 0, false,
                1, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
