/*
 * Sends command packets to earbuds through ConnectionManager, but only once the device's stored
 * model resolves to the FreeBuds 7 model. sendRaw, queryStatus and sendFramed all end in
 * sendPacket, which checks the model and runs the query. sendGesture builds a tap packet and goes
 * through sendFramed. Each callback object has its fields set first and is then fenced before it
 * is passed on.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public abstract class FreeBudsCommands {
    /**
     * Every model check compares the resolved model with this value, and every query names it as
     * the target model.
     */
    public static final DeviceModel DEFAULT_MODEL = DeviceModel.HUAWEI_FREEBUDS7;

    public static boolean isFreeBuds7(Context context, BluetoothDevice bluetoothDevice) {
        // The model lookup reads the "huaweipods_settings" preferences in private mode (0).
        SharedPreferences sharedPreferences = context.getSharedPreferences("huaweipods_settings", 0);
        String address = bluetoothDevice.getAddress();
        String name = bluetoothDevice.getName();
        // When the device has no name, its alias is used for the lookup.
        return DeviceConfigStore.resolveModel(sharedPreferences, address, name == null ? bluetoothDevice.getAlias() : name) == DEFAULT_MODEL;
    }

    public static void sendRaw(Context context, BluetoothDevice bluetoothDevice, KeyExchange keyExchange, Function1 onResult) {
        byte[] payload = keyExchange.encode();
        ActionHandler2 handler = new ActionHandler2(21);
        handler.target = keyExchange;
        // The store-store fence keeps the field write above ordered before the handler is passed
        // on to other code.
        VarHandle.storeStoreFence();
        CallbackRouter router = new CallbackRouter(18);
        router.tag = onResult;
        router.capture = keyExchange;
        VarHandle.storeStoreFence();
        // The payload is keyExchange.encode(); handler wraps keyExchange, and router carries both
        // onResult and keyExchange.
        sendPacket(context, bluetoothDevice, payload, handler, router);
    }

    /**
     * The payload is sent as a "freebuds7 state" command. statusCallback and failureHandler both
     * share the same flag with onResult.
     */
    public static void sendPacket(Context context, BluetoothDevice bluetoothDevice, byte[] bArr, Function1 handler, Function1 onResult) {
        if (!isFreeBuds7(context, bluetoothDevice)) {
            // For any other model nothing is sent and onResult gets an empty byte array at once;
            // sendFramed answers Boolean.FALSE in the same case.
            onResult.invoke(new byte[0]);
            return;
        }
        // Each call makes a new flag, so two requests never share one.
        BooleanRef flag = new BooleanRef();
        StateResponseCallback statusCallback = new StateResponseCallback(1);
        statusCallback.flag = flag;
        statusCallback.callback = onResult;
        VarHandle.storeStoreFence();
        ConnectionManager manager = ConnectionManager.INSTANCE;
        ActionHandler2 failureHandler = new ActionHandler2(20);
        failureHandler.target = statusCallback;
        VarHandle.storeStoreFence();
        // handler is passed as given; failureHandler wraps statusCallback, so both paths reach the
        // same onResult and flag.
        ConnectionManager.query(context, bluetoothDevice, DEFAULT_MODEL, bArr, "freebuds7 state", 1500L, handler, failureHandler, statusCallback, 256);
    }

    public static void queryStatus(Context context, BluetoothDevice bluetoothDevice, Function1 onResult) {
        // The fixed status command is sent through sendPacket, and its reply reaches onResult by
        // way of serializer.
        byte[] command = ByteUtils.hexToBytes("5A000A002BB4010118020003009B3F");
        PredicateDispatcher dispatcher = new PredicateDispatcher(3);
        TypedSerializer serializer = new TypedSerializer(8);
        serializer.delegate = onResult;
        VarHandle.storeStoreFence();
        sendPacket(context, bluetoothDevice, command, dispatcher, serializer);
    }

    public static void sendGesture(Context context, BluetoothDevice bluetoothDevice, EarbudSide earbudSide, ActionResolver action, Function1 onResult) {
        byte[] c = HuaweiCommands.initCommand;
        byte[] gestureCommand = HuaweiCommands.buildTapPacket(DEFAULT_MODEL, GestureType.TRIPLE_TAP, earbudSide, action);
        // When no tap packet can be built for this side and action, the caller gets Boolean.FALSE
        // and nothing is sent.
        if (gestureCommand == null) {
            onResult.invoke(Boolean.FALSE);
            return;
        }
        byte[] suffix = ByteUtils.hexToBytes("5A0007000126010002002512");
        CallbackRouter router = new CallbackRouter(17);
        router.capture = earbudSide;
        router.tag = action;
        VarHandle.storeStoreFence();
        // The gesture packet is sent with the fixed suffix bytes after it, and router, holding the
        // side and the action, acts as the validator.
        sendFramed(context, bluetoothDevice, gestureCommand, suffix, router, onResult);
    }

    public static void sendFramed(Context context, BluetoothDevice bluetoothDevice, byte[] bArr, byte[] bArr2, Function1 validator, Function1 onResult) {
        if (!isFreeBuds7(context, bluetoothDevice)) {
            onResult.invoke(Boolean.FALSE);
            return;
        }
        // The bytes sent are bArr followed by bArr2.
        byte[] b = ArrayUtilsKt.concatBytes(bArr, bArr2);
        BluetoothActionCallback actionCallback = new BluetoothActionCallback(1);
        actionCallback.validator = validator;
        actionCallback.successCallback = onResult;
        actionCallback.context = context;
        actionCallback.device = bluetoothDevice;
        // bArr2 is also kept on its own in the callback, together with the context and the device.
        actionCallback.payload = bArr2;
        VarHandle.storeStoreFence();
        // validator is used twice: as sendPacket's handler, and stored in actionCallback.
        sendPacket(context, bluetoothDevice, b, validator, actionCallback);
    }
}
