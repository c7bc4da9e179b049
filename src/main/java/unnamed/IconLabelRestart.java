package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.IconLabel: composes it again with the arguments of its last pass. */
public final class IconLabelRestart implements Function2 {
    public long color;
    public String label;
    public int changedFlags;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.IconLabel(this.color, this.label, (Composer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
