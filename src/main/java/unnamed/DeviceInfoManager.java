package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** The one device-info request in flight, and the checks a reply must pass before it counts. */
public final class DeviceInfoManager {
    public static final AtomicReference activeRequest = new AtomicReference();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    // Addresses (upper case) whose info replies are ignored.
    public static final Set<String> excluded = Collections.synchronizedSet(new HashSet<>());

    private DeviceInfoManager() {
    }

    /** BluetoothDevice.isConnected is hidden API; a failed call counts as not connected. */
    public static boolean isConnected(BluetoothDevice device) {
        try {
            return (Boolean) BluetoothDevice.class.getMethod("isConnected").invoke(device);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    public static boolean isExcluded(BluetoothDevice device) {
        return excluded.contains(device.getAddress().toUpperCase(Locale.ROOT));
    }

    public static void finish(Context context, InfoRequest request, Object result) {
        request.onResult.invoke(result);
    }
}
