package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/** Sends a setting's write together with its query, as EarbudsComposable's label 1 calls it. */
public final class BluetoothSender {
    /** The route a write goes out on when the caller names no model. */
    public static final DeviceModel defaultModel = PairingManager.DEFAULT_MODEL;

    private BluetoothSender() {
    }

    /**
     * Writes command and query in one go (as the other set-and-read paths do) and hands the reply
     * that parser accepts, or what came by the timeout, to handler.
     */
    public static void sendCommand(Context context, BluetoothDevice device, byte[] command, byte[] query,
            ResponseParser parser, CommandResultHandler handler) {
        byte[] packet = new byte[command.length + query.length];
        System.arraycopy(command, 0, packet, 0, command.length);
        System.arraycopy(query, 0, packet, command.length, query.length);
        ConnectionManager.query(context, device, defaultModel, packet, "setting enabled=" + parser.enabled, 0L, parser, null,
                handler, 0);
    }
}
