package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** BluetoothPackageSection's check button: counts a click, which makes the package check run again. */
public final class IntStateAction implements Function0 {
    public final int kind;
    public IntState state;

    public IntStateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setIntValue(state.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
