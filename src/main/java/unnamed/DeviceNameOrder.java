package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * The device list's order: by name, else alias, else address (the ordering SortComparator kind 8
 * also holds; that class is not in the build).
 */
public final class DeviceNameOrder implements Comparator {
    private static String label(BluetoothDevice device) {
        String name = device.getName();
        if (name == null) {
            name = device.getAlias();
        }
        return name != null ? name : device.getAddress();
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(label((BluetoothDevice) first), label((BluetoothDevice) second));
    }
}
