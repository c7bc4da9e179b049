/*
 * Implements a one-argument function that takes an Intent and puts the held Bluetooth device's
 * address into its "address" extra. The device field has to be set before invoke runs.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AddressExtraSetter implements Function1 {
    public final int kind;
    public BluetoothDevice device;

    public AddressExtraSetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BluetoothDevice bluetoothDevice = this.device;
        Intent intent = (Intent) obj;
        // The kind chosen at construction doesn't change the work: both branches write the same
        // extra and return Unit.
        switch (i) {
            case 0:
                intent.putExtra("address", bluetoothDevice.getAddress());
                return Unit.INSTANCE;
            default:
                intent.putExtra("address", bluetoothDevice.getAddress());
                return Unit.INSTANCE;
        }
    }
}
