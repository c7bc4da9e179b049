package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs LoadingArc again with the arguments of its last pass when a state it read changed.
 */
public final class ArcRestart implements Function2 {
    public Modifier modifier;
    public long color;
    public float size;
    public float strokeWidth;
    public float inset;
    public int changed;
    public int defaults;

    public ArcRestart() {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        HuaweiPodsUiKt.LoadingArc(modifier, color, size, strokeWidth, inset, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
