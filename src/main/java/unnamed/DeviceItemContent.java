package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the bonded-device list (item scope, index, composer, changed): the device's name,
 * marked when it is the selected one; a tap reports the "select" action for the device.
 */
public final class DeviceItemContent implements Function4 {
    public Object capture1;
    public Object capture2;
    public Object capture3;

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        BluetoothDevice device = (BluetoothDevice) ((List) capture1).get(((Number) index).intValue());
        DeviceActionCallback onDeviceAction = (DeviceActionCallback) capture3;
        String name = device.getName() != null ? device.getName() : device.getAddress();
        boolean selected = device.equals(capture2);
        Modifier modifier = BatteryPanel.clickable(ModifierCompanion.INSTANCE, true, null, null, null, () -> {
            onDeviceAction.invoke(device, "select");
            return Unit.INSTANCE;
        }, 0);
        TextView2.text(selected ? name + " \u2713" : name, modifier, Color3.Unspecified, 0L, null, 0L, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
