package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * Finds the Bluetooth device of a stored address for the app's direct RFCOMM writes. Every miss
 * (no adapter, an invalid address, no permission) gives null, which the callers report as a
 * failed write.
 */
public final class DeviceLookup {
    private DeviceLookup() {
    }

    public static BluetoothDevice findDevice(Context context, String address) {
        BluetoothAdapter adapter = adapter(context);
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        try {
            return adapter.getRemoteDevice(address);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The device only while it is bonded: the public API has no synchronous connection check,
     * and an unbonded device cannot take the write.
     */
    public static BluetoothDevice findConnectedDevice(Context context, String address) {
        BluetoothAdapter adapter = adapter(context);
        if (adapter == null || address == null) {
            return null;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (address.equalsIgnoreCase(device.getAddress())) {
                    return device;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }

    private static BluetoothAdapter adapter(Context context) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        return manager != null ? manager.getAdapter() : null;
    }
}
