package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;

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

    /** Screen off: the kept socket is closed so the earbuds may sleep; the next request connects afresh. */
    public static void onScreenOff() {
        ConnectionManager.clearActive();
    }

    /**
     * Takes up the earbuds again (after screen-on): the current device, else the first connected
     * supported one. Unless forced, a device that is already current is left as it is.
     */
    public static void reconnect(Context context, boolean force, String reason) {
        BluetoothDevice device = HuaweiState.device;
        if (device != null && !force) {
            return;
        }
        if (device == null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            Object address = activeDevices.isEmpty() ? null : activeDevices.iterator().next();
            if (adapter == null || address == null) {
                return;
            }
            device = adapter.getRemoteDevice((String) address);
        }
        ConnectionManager.log("reconnect reason=" + reason + " device=" + device.getAddress());
        HuaweiState.connectPod(context, device);
    }

    /** Asks this process's own receiver for a status refresh once the link has settled. */
    public static void scheduleRefresh(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HuaweiState.handler.postDelayed(() -> {
            Intent intent = new Intent(HuaweiPodsAction.PREFIX + "refresh_status");
            intent.setPackage(appContext.getPackageName());
            appContext.sendBroadcast(intent);
        }, REFRESH_DELAY_MS);
    }

    /** Delay of the refresh after screen-on, within the 1000-1500 ms the earbuds' replies take. */
    static final long REFRESH_DELAY_MS = 1500;

    /**
     * The app dropped its manual model for device: when it is the current earbuds, their route
     * is detected again from the name, as a new session, and the app is told the new route.
     * mask is the caller's default-argument mask; no argument here has a default.
     */
    public final void resetRoute(Context context, BluetoothDevice device, int mask) {
        synchronized (HuaweiState.stateLock) {
            BluetoothDevice current = HuaweiState.device;
            if (current == null || !current.getAddress().equalsIgnoreCase(device.getAddress())) {
                return;
            }
            HuaweiState.route = BluetoothUtils.detectModel(current);
            HuaweiState.sessionId++;
        }
        HuaweiState.updateConnection(false);
    }

    /**
     * Answers a connect request that could not be served: state not_connected or unsupported;
     * the route is named only for a supported device.
     */
    public static void reportConnectResult(Context context, BluetoothDevice device, String state, boolean supported) {
        Intent intent = new Intent(HuaweiPodsAction.PREFIX + "pods_connection_state_changed");
        intent.putExtra("state", state);
        intent.putExtra("address", device.getAddress());
        if (supported) {
            intent.putExtra("device_route", HuaweiAncUtil.routeName(BluetoothUtils.detectModel(device)));
        }
        intent.setPackage("moe.ralsarix.huaweipods");
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        context.sendBroadcast(intent);
    }

    /**
     * Takes the context of the Bluetooth process from a hooked service, so that broadcasts can go
     * out later; a hooked object that is no Context leaves the known one as it is.
     */
    public static void attach(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        HuaweiState.context = app != null ? app : context;
    }
}
