package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.StatusRow: composes it again with the arguments of its last pass. */
public final class StatusRowRestart implements Function2 {
    public String label;
    public boolean available;
    public long textColor;
    public long iconColor;
    public boolean animate;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.StatusRow(this.label, this.available, this.textColor, this.iconColor, this.animate, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
