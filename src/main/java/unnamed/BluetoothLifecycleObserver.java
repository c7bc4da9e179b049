/*
 * Re-sends Bluetooth settings when the lifecycle resumes: only ON_RESUME, and only while
 * enabledFlag holds false, calls DeviceUtilsKt.sendBluetoothSetting with the device, the context
 * and all five states.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public final class BluetoothLifecycleObserver implements LifecycleObserver {

    public MutableState enabledFlag;
    public BluetoothDevice device;
    public Context context;
    public MutableState pairingState;
    public MutableState bondState;
    public MutableState connectedState;
    public MutableState scanState;

    @Override
    public final void onStateChanged(LifecycleOwner owner2, LifecycleEvent event) {
        MutableState enabled = enabledFlag;
        BluetoothDevice bluetoothDevice = device;
        Context context = this.context;
        MutableState mutableState = pairingState;
        MutableState mutableState2 = bondState;
        MutableState mutableState3 = connectedState;
        MutableState mutableState4 = scanState;
        if (event == LifecycleEvent.ON_RESUME) {
            // The cast value is unboxed, so enabledFlag must hold a non-null Boolean or this
            // throws; every other event is ignored.
            if (!(Boolean) enabled.getValue()) {
                DeviceUtilsKt.sendBluetoothSetting(bluetoothDevice, context, mutableState, mutableState2, mutableState3, enabled, mutableState4);
            }
        }
    }

}
