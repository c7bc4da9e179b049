package unnamed;

import android.bluetooth.BluetoothDevice;

/** Delayed device work in the Bluetooth process: kind 12 asks for a forced gesture refresh of the device. */
public final class DeviceRunnable implements Runnable {
    public Object capture1;
    public final int kind;

    public DeviceRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (HuaweiState.context == null) {
            return;
        }
        GestureRefreshBroadcast refresh = new GestureRefreshBroadcast();
        refresh.context = HuaweiState.context;
        refresh.address = ((BluetoothDevice) capture1).getAddress();
        refresh.route = HuaweiState.route;
        refresh.force = true;
        refresh.invoke();
    }
}
