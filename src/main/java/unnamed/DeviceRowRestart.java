package unnamed;

import android.bluetooth.BluetoothDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs DeviceListScreens.DeviceRow again with its five arguments when a state it read changed
 * (the restart that DeviceSettingsContent kind 1 also holds; that class is not in the build).
 */
public final class DeviceRowRestart implements Function2 {
    public Object value;
    public boolean enabled;
    public Function0 onChange;
    public Function0 onSelect;
    public Object extra;

    @Override
    public Object invoke(Object composer, Object force) {
        DeviceListScreens.DeviceRow((BluetoothDevice) value, enabled, onChange, onSelect, (Function2) extra, (Composer) composer, ChangedFlags.update(3457));
        return Unit.INSTANCE;
    }
}
