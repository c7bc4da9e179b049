package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.SetupLogo: composes it again with the arguments of its last pass. */
public final class LogoRestart implements Function2 {
    public final int kind;
    public float size;
    public Modifier modifier;

    public LogoRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.SetupLogo(this.size, this.modifier, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
