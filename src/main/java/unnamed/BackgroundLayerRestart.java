package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.BackgroundLayer: composes it again with the arguments of its last pass. */
public final class BackgroundLayerRestart implements Function2 {
    public long color;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.BackgroundLayer(this.color, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
