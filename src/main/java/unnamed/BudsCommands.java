package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/** The app's direct low latency switch (ComposeContentLambda kind 1), over the app's own RFCOMM link. */
public final class BudsCommands {
    private BudsCommands() {
    }

    /**
     * Writes the low latency frame the Bluetooth process writes (HuaweiState.LOW_LATENCY_FRAME);
     * callback gets whether the write went out. A model without low latency control gets false
     * at once; a frame the tree holds no bytes for is ended not taken by ConnectionManager.
     */
    public static void sendToggle(Context context, BluetoothDevice device, DeviceModel model, boolean enabled, Function1 callback) {
        if (!HuaweiAncUtil.supportsLowLatencyControl(model)) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        byte[] frame = Arrays.copyOf(HuaweiState.LOW_LATENCY_FRAME, HuaweiState.LOW_LATENCY_FRAME.length);
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, model, frame,
                "low-latency enabled=" + enabled, false, callback);
    }
}
