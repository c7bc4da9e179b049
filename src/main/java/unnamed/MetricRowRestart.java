package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.MetricRow: composes it again with the arguments of its last pass. */
public final class MetricRowRestart implements Function2 {
    public final int kind;
    public String value;
    public String label;
    public long color;
    public Modifier modifier;
    public int changedFlags;

    public MetricRowRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.MetricRow(this.value, this.label, this.color, this.modifier, (Composer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
