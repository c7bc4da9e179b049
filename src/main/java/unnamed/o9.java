package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The grant button of the device list (kind 8): asks for BLUETOOTH_CONNECT through the launcher e. */
public final class o9 implements Function0 {
    public final int kind;
    public ActivityResultLauncher e;

    public o9(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        e.launch("android.permission.BLUETOOTH_CONNECT");
        return Unit.INSTANCE;
    }
}
