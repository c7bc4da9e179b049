/*
 * Deferred action that asks ConnectionManager for a connection task for the stored device and
 * state. Callers set device and state before invoke. Variant 0 passes true as the last argument,
 * and any other variant passes false.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DeviceProducer implements Action {
    public final int variant;
    public BluetoothDevice device;
    public int state;

    public DeviceProducer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ConnectionManager connectionManager = ConnectionManager.INSTANCE;
                return ConnectionManager.createConnectionTask(this.device, this.state, true);
            default:
                ConnectionManager connectionManager2 = ConnectionManager.INSTANCE;
                return ConnectionManager.createConnectionTask(this.device, this.state, false);
        }
    }
}
