package unnamed;

import android.bluetooth.BluetoothDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A model card's tap in the manual model choice (DeviceListContent): hands the device and the
 * chosen model to the handler, which saves the choice and connects.
 */
public final class DeviceSelectCallback implements Function0 {
    public BluetoothDevice device;
    public Function2 handler;
    public DeviceModel model;

    @Override
    public Object invoke() {
        handler.invoke(device, model);
        return Unit.INSTANCE;
    }
}
