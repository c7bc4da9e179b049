package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.ToggleSection: composes it again with the arguments of its last pass. */
public final class ToggleSectionRestart implements Function2 {
    public boolean visible;
    public boolean wide;
    public boolean compact;
    public float minHeight;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.ToggleSection(this.visible, this.wide, this.compact, this.minHeight, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
