package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.HeaderRow: composes it again with the arguments of its last pass. */
public final class HeaderRowRestart implements Function2 {
    public final int kind;
    public String title;
    public String text;
    public long color;

    public HeaderRowRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.HeaderRow(this.title, this.text, this.color, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
