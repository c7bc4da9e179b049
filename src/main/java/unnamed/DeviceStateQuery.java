/*
 * Queries a Bluetooth device's state, but only when the model stored in the app's shared
 * preferences for the device's address and name resolves to DEFAULT_MODEL. queryDeviceState passes
 * the command, the predicate and two completion objects to ConnectionManager.query.
 * queryDeviceStateWithKey first combines two byte arrays into the command and routes the fallback
 * through a BluetoothActionCallback that holds the original callbacks, context, device and second
 * array.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public abstract class DeviceStateQuery {
    public static final DeviceModel DEFAULT_MODEL = DeviceModel.HUAWEI_FREEBUDS_PRO2;

    // Devices resolved to another model get an empty response right away.
    public static void queryDeviceState(Context context, BluetoothDevice bluetoothDevice, byte[] bArr, Function1 predicate, Function1 fallback) {
        String str;
        SharedPreferences sharedPreferences = context.getSharedPreferences("huaweipods_settings", 0);
        // The name passed to resolveModel falls back to the device alias when getName returns
        // null.
        if ((DeviceConfigStore.resolveModel(sharedPreferences, bluetoothDevice.getAddress(), (str = bluetoothDevice.getName()) == null ? bluetoothDevice.getAlias() : str)) != DEFAULT_MODEL) {
            fallback.invoke(new byte[0]);
            return;
        }

        // commandSent is shared with onComplete through its flag field, and onComplete reaches the
        // query both directly and as the target of handler.
        BooleanRef commandSent = new BooleanRef();
        StateResponseCallback onComplete = new StateResponseCallback(2);
        onComplete.flag = commandSent;
        onComplete.callback = fallback;
        // The fence orders the field stores before these objects are handed on to the query.
        VarHandle.storeStoreFence();
        ConnectionManager connectionManager = ConnectionManager.INSTANCE;
        ActionHandler2 handler = new ActionHandler2(25);
        handler.target = onComplete;
        VarHandle.storeStoreFence();
        ConnectionManager.query(context, bluetoothDevice, DEFAULT_MODEL, bArr, "freebuds-pro2 state", 1500L, predicate, handler, onComplete, 256);
    }

    public static void queryDeviceStateWithKey(final Context context, BluetoothDevice device, final byte[] bArr, byte[] bArr2, final Function1 callback, final Function1 callback2) {
        // The command is concatBytes of bArr and then bArr2, while bArr2 alone is also kept in
        // actionCallback.payload.
        byte[] prefixCommand = ArrayUtilsKt.concatBytes(bArr, bArr2);
        BluetoothActionCallback actionCallback = new BluetoothActionCallback(2);
        // callback does double duty: it is the query predicate and also the validator inside the
        // fallback callback.
        actionCallback.validator = callback;
        actionCallback.successCallback = callback2;
        actionCallback.context = context;
        actionCallback.device = device;
        actionCallback.payload = bArr2;
        VarHandle.storeStoreFence();
        queryDeviceState(context, device, prefixCommand, callback, actionCallback);
    }
}
