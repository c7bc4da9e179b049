package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The FreeBuds 6 counterpart of FreeBudsCommands: its mode frames (DeviceCommandSender kind 0)
 * and setting requests go straight to the earbuds, but only when the stored model for the device
 * is DEFAULT_MODEL; otherwise the reply callback gets an empty array at once.
 */
public abstract class PairingManager {
    public static final DeviceModel DEFAULT_MODEL = DeviceModel.HUAWEI_FREEBUDS6;

    public static boolean isFreeBuds6(Context context, BluetoothDevice device) {
        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        String name = device.getName();
        return DeviceConfigStore.resolveModel(settings, device.getAddress(), name == null ? device.getAlias() : name) == DEFAULT_MODEL;
    }

    /**
     * Writes packet and hands the reply that validator accepts to onResult; a failed send gives
     * onResult an empty array instead, and onResult hears only the first of the two.
     */
    public static void sendPacket(Context context, BluetoothDevice device, byte[] packet, Function1 validator, Function1 onResult) {
        if (!isFreeBuds6(context, device)) {
            onResult.invoke(new byte[0]);
            return;
        }
        StateResponseCallback reply = new StateResponseCallback(1);
        reply.flag = new BooleanRef();
        reply.callback = onResult;
        Function1 sendFailed = sent -> {
            if (!(Boolean) sent) {
                reply.handle(new byte[0]);
            }
            return Unit.INSTANCE;
        };
        ConnectionManager.query(context, device, DEFAULT_MODEL, packet, "freebuds6 state", 1500L, validator, sendFailed, reply, 256);
    }
}
