package unnamed;

import android.bluetooth.BluetoothDevice;

import io.github.libxposed.api.XposedModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of the BT-process receiver, picked by kind. Kind 14 is a gesture write
 * (huawei_gesture_set): capture1 the GestureType, capture2 the EarbudSide, capture3 the device.
 * Only kind 14 is in the tree.
 */
public final class ModeCallbackLambda implements Function1 {
    public final int kind;
    public Object capture1;
    public Object capture2;
    public Object capture3;

    public ModeCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind != 14) {
            throw new IllegalStateException("ModeCallbackLambda kind " + kind);
        }
        GestureType gestureKind = (GestureType) capture1;
        EarbudSide side = (EarbudSide) capture2;
        BluetoothDevice device = (BluetoothDevice) capture3;
        boolean written = (Boolean) result;
        String message = "Huawei gesture write kind=" + gestureKind.key + " side=" + side.sideName + " success=" + written
                + " device=" + device.getAddress();
        if (LogLevel.current() >= 1) {
            XposedModule module = HookLogger.module;
            if (module != null) {
                module.log(4, "HuaweiPods-HuaweiHfp", message);
            }
        }
        // The earbuds' state is read back, so the app shows what they took rather than what was asked.
        if (written) {
            HuaweiState.refreshGesture(device.getAddress(), true);
        }
        return Unit.INSTANCE;
    }
}
