package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connection bookkeeping of the earbuds controller in com.android.bluetooth: which supported
 * earbuds are connected, and the connect attempt still waiting for its pairing answer.
 */
public final class BluetoothTaskRunner {
    public static final BluetoothTaskRunner INSTANCE = new BluetoothTaskRunner();

    /** Upper-case addresses of the supported earbuds connected now. */
    public static final Set activeDevices = ConcurrentHashMap.newKeySet();
    /** The connect attempt whose pairing answer is awaited; a late answer for another is dropped. */
    public static final AtomicReference pending = new AtomicReference();

    private BluetoothTaskRunner() {
    }

    /** Whether the device's advertised name is one of the supported earbuds. */
    public static boolean isSupported(BluetoothDevice device) {
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            return false;
        }
        return HuaweiAncUtil.isSupported(HuaweiAncUtil.modelFromName(name));
    }

    public static boolean isConnected(BluetoothDevice device) {
        String address = device.getAddress();
        return address != null && activeDevices.contains(address.toUpperCase(java.util.Locale.ROOT));
    }
}
