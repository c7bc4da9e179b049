package unnamed;

import android.content.Context;

/*
 * Kept out of src/main/java until HuaweiPodsRequestReceiver compiles. It comes in together with
 * CallbackDispatcher (each names the other) and waits on: PodsUtils.kt (invokeDeclaredMethod);
 * HuaweiLatencyLambda and LowLatencyWriter (then HuaweiState.dispatchLowLatency.txt goes in);
 * HuaweiCallback, which waits on ActionHandler2 and EqualizerSettings.verified (then HuaweiState.refreshEqualizer.txt and
 * EqRequest go in); CallbackRouter (then HuaweiState.refreshGesture.txt, ModeCallbackLambda and
 * HuaweiHfpHook.vendorAt.txt go in). Then this file moves to src/main/java/unnamed/,
 * HuaweiHfpHook.onInit ends with `if (application != null) BluetoothReceivers.register(application);`,
 * and the test in pending/test/unnamed/BtProcessTest.uiInit.java joins src/test/java/unnamed/BtProcessTest.java.
 */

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
