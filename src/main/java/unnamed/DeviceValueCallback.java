package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.functions.Function2;

/** (device, "action:value") -> Unit: told of a value set for a device. */
public interface DeviceValueCallback extends Function2 {
    default void invoke(BluetoothDevice device, String actionWithValue) {
        invoke((Object) device, (Object) actionWithValue);
    }
}
