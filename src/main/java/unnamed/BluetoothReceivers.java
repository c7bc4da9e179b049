package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Locale;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * The earbuds controller's receivers in com.android.bluetooth: app requests (kind 0), control
 * (kind 1), the link events of the devices (LinkReceiver) and the app's config_changed.
 */
public final class BluetoothReceivers {
    private BluetoothReceivers() {
    }

    public static void register(Context context) {
        // Exported: the app and the other hosts are separate packages.
        context.registerReceiver(new HuaweiPodsRequestReceiver(0), HuaweiHfpHook.filterFor(0), Context.RECEIVER_EXPORTED);
        context.registerReceiver(new HuaweiPodsRequestReceiver(1), HuaweiHfpHook.filterFor(1), Context.RECEIVER_EXPORTED);
        IntentFilter link = new IntentFilter();
        link.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        link.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(new LinkReceiver(), link, Context.RECEIVER_EXPORTED);
        IntentFilter config = HuaweiPodsActionKt.addHuaweiPodsAction(new IntentFilter(), HuaweiPodsAction.PREFIX + "config_changed");
        context.registerReceiver(new ConfigReceiver(), config, Context.RECEIVER_EXPORTED);
    }

    /** The app changed the hook settings: they are read again, as the MiLink and Settings hosts do. */
    static final class ConfigReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogLevel.setPreferences(HuaweiState.preferences);
        }
    }

    /**
     * Keeps BluetoothTaskRunner.activeDevices to the devices whose link is up, which a connect
     * request and the screen-on reconnect take the earbuds from; the current earbuds' link going
     * down disconnects them.
     */
    static final class LinkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
            if (device == null) {
                return;
            }
            String address = device.getAddress().toUpperCase(Locale.ROOT);
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
                BluetoothTaskRunner.activeDevices.add(address);
            } else {
                BluetoothTaskRunner.activeDevices.remove(address);
                HuaweiState.disconnectPod(device);
            }
        }
    }
}
