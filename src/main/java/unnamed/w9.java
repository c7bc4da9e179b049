package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The device list's actions that reset one state (e): kind 6 hides the add-by-address dialog,
 * kind 7 closes the manual model choice, kind 11 drops the pending model restore. Kinds 23 and 24
 * open and dismiss a DeviceSettingRow's menu (PodsUtils.kt).
 */
public final class w9 implements Function0 {
    public final int kind;
    public MutableState e;

    public w9(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                e.setValue(Boolean.FALSE);
                break;
            case 7:
            case 11:
                e.setValue(null);
                break;
            case 23:
            case 24:
                e.setValue(kind == 23);
                break;
            default:
                throw new IllegalStateException("No device list action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
