package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.SetupHeroEntry: composes it again with the arguments of its last pass. */
public final class SetupHeroEntryRestart implements Function2 {
    public float size;
    public boolean visible;
    public Modifier modifier;
    public int changedFlags;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.SetupHeroEntry(this.size, this.visible, this.modifier, (Composer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
