package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** FreeBuds 7 spatial audio over RFCOMM: the mode is read with the 2B/B4 sub 0x18 state query. */
public final class SpatialCommands {
    public static final DeviceModel model = DeviceModel.HUAWEI_FREEBUDS7;
    /** The state query, the same frame the FreeClip 2 state uses. */
    public static final String QUERY_HEX = "5A000A002BB4010118020003009B3F";
    public static final long TIMEOUT_MS = 1500L;

    private SpatialCommands() {
    }

    /**
     * Writes a mode and its read-back in one write; the reply is read until matcher finds the mode
     * (or the timeout), and callback gets whether it did.
     */
    public static void sendSpatialMode(Context context, BluetoothDevice device, byte[] packet, byte[] queryPacket,
            Function1 matcher, Function1 callback) {
        Function1 completion = bytes -> callback.invoke(bytes != null && (Boolean) matcher.invoke(bytes));
        ConnectionManager.query(context, device, model, ArrayUtilsKt.concatBytes(packet, queryPacket),
                "freebuds7 spatial-set", TIMEOUT_MS, matcher, null, completion, 0);
    }

    /** Reads the mode; callback gets it, or null when the reply holds none. */
    public static void querySpatialMode(Context context, BluetoothDevice device, Function1 callback) {
        Function1 completion = bytes -> {
            callback.invoke(bytes == null ? null : SpatialModeMatcher.reportedMode((byte[]) bytes));
            return Unit.INSTANCE;
        };
        ConnectionManager.query(context, device, model, ByteUtils.hexToBytes(QUERY_HEX), "freebuds7 spatial-query",
                TIMEOUT_MS, null, null, completion, 0);
    }
}
