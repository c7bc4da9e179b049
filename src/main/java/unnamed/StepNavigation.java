package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SetupContent's navigation actions: kind 0 is the system back gesture and kind 1 the back
 * button, both one page back; kind 2 is the next button, one page on or, from the last page,
 * the end of the setup (onFinish).
 */
public final class StepNavigation implements Function0 {
    public final int kind;
    public SetupPager pager;
    public Function0 onFinish;
    public CoroutineScope scope;
    public MutableState busy;
    public MutableState finished;
    public boolean animate;

    public StepNavigation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Direction direction = this.kind == 2 ? Direction.FORWARD : Direction.BACK;
        SetupScreenKt.advanceSetupStep(this.pager, this.onFinish, this.scope, this.busy, this.finished, this.animate, direction);
        return Unit.INSTANCE;
    }
}
