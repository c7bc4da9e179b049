package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.TitleBar: composes it again with the arguments of its last pass. */
public final class TitleBarRestart implements Function2 {
    public final int kind;
    public Modifier modifier;
    public ComposableLambda content;

    public TitleBarRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.TitleBar(this.modifier, this.content, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
