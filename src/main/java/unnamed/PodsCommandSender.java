package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Sends a command frame to the earbuds and hands the first reply, read through onResponse, to onResult. */
public final class PodsCommandSender {
    /** How long a reply may take. */
    public static final long TIMEOUT_MS = 1500L;

    private PodsCommandSender() {
    }

    public static void sendCommand(Context context, BluetoothDevice device, byte[] command, byte[] expectedHeader, Function1 onResponse,
            Function1 onResult) {
        HuaweiPodsLambda first = new HuaweiPodsLambda(13);
        first.capture1 = onResponse;
        first.capture2 = new BooleanRef();
        first.capture3 = onResult;
        DeviceModel model = HuaweiAncUtil.modelFromName(device.getName());
        // Only frames that start with the protocol header count as a reply.
        Function1 filter = bytes -> startsWith((byte[]) bytes, expectedHeader);
        ConnectionManager.query(context, device, model, command, "command", TIMEOUT_MS, filter, null, first, 0);
    }

    static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (bytes == null || bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
