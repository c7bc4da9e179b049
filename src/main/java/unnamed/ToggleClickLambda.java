package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row's switch: a tap toggles only while the row is enabled. */
public final class ToggleClickLambda implements Function0 {
    public final int kind;
    public boolean enabled;
    public Function0 onToggle;

    public ToggleClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            onToggle.invoke();
        }
        return Unit.INSTANCE;
    }
}
