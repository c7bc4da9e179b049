package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.functions.Function2;

/** (device, action) -> Unit: told of an action taken for a device. */
public interface DeviceActionCallback extends Function2 {
    default void invoke(BluetoothDevice device, String action) {
        invoke((Object) device, (Object) action);
    }
}
