package unnamed;

import android.content.Context;

/** The earbuds controller's receivers in com.android.bluetooth: app requests (kind 0) and control (kind 1). */
public final class BluetoothReceivers {
    private BluetoothReceivers() {
    }

    public static void register(Context context) {
        // Exported: the app and the other hosts are separate packages.
        context.registerReceiver(new HuaweiPodsRequestReceiver(0), HuaweiHfpHook.filterFor(0), Context.RECEIVER_EXPORTED);
        context.registerReceiver(new HuaweiPodsRequestReceiver(1), HuaweiHfpHook.filterFor(1), Context.RECEIVER_EXPORTED);
    }
}
