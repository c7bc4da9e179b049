package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public final class BluetoothLifecycleObserver implements LifecycleEventListener {

    public th1 enabledFlag;
    public BluetoothDevice device;
    public Context context;
    public th1 pairingState;
    public th1 bondState;
    public th1 connectedState;
    public th1 scanState;

    @Override
    public final void onStateChanged(Owner2 owner2, LifecycleEventType event) {
        th1 enabled = enabledFlag;
        BluetoothDevice bluetoothDevice = device;
        Context context = this.context;
        th1 mutableState = pairingState;
        th1 mutableState2 = bondState;
        th1 mutableState3 = connectedState;
        th1 mutableState4 = scanState;
        // Only ON_RESUME is handled; every other event is ignored.
        if (event == LifecycleEventType.ON_RESUME) {
            // Settings are re-sent only while the enabled flag is false. A null value fails on
            // unboxing.
            if (!(Boolean) enabled.getValue()) {
                DeviceUtilsKt.sendBluetoothSetting(bluetoothDevice, context, mutableState, mutableState2, mutableState3, enabled, mutableState4);
            }
        }
    }

}
