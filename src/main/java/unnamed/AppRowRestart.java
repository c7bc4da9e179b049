package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs AppToggleRow again with the arguments of its last pass when a state it read changed.
 */
public final class AppRowRestart implements Function2 {
    public final int kind;
    public AppEntry app;
    public boolean checked;
    public boolean enabled;
    public Function0 onToggle;

    public AppRowRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        HuaweiPodsUiKt.AppToggleRow(app, checked, enabled, onToggle, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
