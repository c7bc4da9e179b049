package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Sends a command frame followed by the query frame expectedHeader (the read-back, as
 * DeviceCommandSender and FreeBudsCommands.sendFramed send theirs), reads until onResponse accepts
 * the reply, and hands what onResponse makes of it to onResult; a command not written (no link)
 * hands onResult false.
 */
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
        Function1 filter = bytes -> Boolean.TRUE.equals(onResponse.invoke(bytes));
        Function1 notWritten = written -> Boolean.TRUE.equals(written) ? kotlin.Unit.INSTANCE : onResult.invoke(false);
        ConnectionManager.query(context, device, model, ArrayUtilsKt.concatBytes(command, expectedHeader), "command", TIMEOUT_MS, filter, notWritten, first, 0);
    }
}
