package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A status row's icon, swapped by AnimatedContent when the status flips: a dot in the row's
 * animated status colour (the accent when available, red when not).
 */
public final class StatusIconContent implements Function4 {
    public final int kind;
    public State color;

    public StatusIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object availableArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        long color = ((Color3) this.color.getValue()).packedValue;
        Layouts.box(BatteryPanel.background(WeightModifiers.squareSize(ModifierCompanion.INSTANCE, 10.0F), color, WeightModifiers2.circle), composer, 0);
        return Unit.INSTANCE;
    }
}
