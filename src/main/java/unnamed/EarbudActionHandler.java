/*
 * Runs one of three asynchronous earbud operations, chosen by the index given at construction,
 * from values captured in public fields plus the two invoke arguments. Two branches apply a swipe
 * action or a long-press gesture for one earbud side: each looks up the device by address, builds
 * a command, and routes the outcome through a DeferredResult. The third sends a key-exchange
 * request for a pairing profile through PairingManager, and on success updates preferences through
 * a PrefsUpdateAction. Every path reports failure by invoking a callback with false, and returns
 * Unit at once.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EarbudActionHandler implements Function2 {
    public Context context;
    /**
     * Holds a DeviceModel for indexes 0 and 1, or a BluetoothDevice for the other index. The cast
     * in invoke throws ClassCastException if this doesn't match the index.
     */
    public Object target;
    public String address;
    /**
     * Holds an EarbudSide for indexes 0 and 1, but a MutableState for the pending state in the
     * other branch.
     */
    public Object extra;
    public SharedPreferences prefs;
    /**
     * Holds a preference key String for indexes 0 and 1, or a PairingProfile for the other index.
     */
    public Object payload;
    public MutableState state;
    public final int index;

    public EarbudActionHandler(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Context context = this.context;
                DeviceModel deviceModel = (DeviceModel) this.target;
                String str = this.address;
                EarbudSide earbudSide = (EarbudSide) this.extra;
                SharedPreferences sharedPreferences = this.prefs;
                String key = (String) this.payload;
                MutableState mutableState = this.state;
                SwipeAction swipeAction = (SwipeAction) obj;
                Function1 actionFunction = (Function1) obj2;
                // Gathers everything needed to record and report the outcome: the action, prefs,
                // key, model, context, address, the caller's callback and state. The fence then
                // orders these stores before the object is handed to other code.
                DeferredResult deferredResult = new DeferredResult(3);
                deferredResult.baselineLauncher = swipeAction;
                deferredResult.resultListener = sharedPreferences;
                deferredResult.whitelist = key;
                deferredResult.model = deviceModel;
                deferredResult.source = context;
                deferredResult.executor = str;
                deferredResult.dateUtilsWrapper = actionFunction;
                deferredResult.extra = mutableState;
                VarHandle.storeStoreFence();
                BluetoothDevice findDevice = BluetoothUtils.findDevice(context, str);
                // If no device matches the address, the operation ends here with false and no
                // command is sent.
                if (findDevice == null) {
                    deferredResult.invoke(Boolean.FALSE);
                } else {
                    HuaweiCommands.sendSwipeCommand(context, findDevice, deviceModel, earbudSide, swipeAction, deferredResult);
                }
                return unit;
            }
            case 1: {
                Context context2 = this.context;
                DeviceModel deviceModel2 = (DeviceModel) this.target;
                String str2 = this.address;
                EarbudSide earbudSide2 = (EarbudSide) this.extra;
                SharedPreferences sharedPreferences2 = this.prefs;
                String key2 = (String) this.payload;
                MutableState mutableState2 = this.state;
                GestureMapping gestureMapping = (GestureMapping) obj;
                Function1 actionFunction2 = (Function1) obj2;
                DeferredResult deferredResult2 = new DeferredResult(4);
                deferredResult2.baselineLauncher = gestureMapping;
                deferredResult2.resultListener = sharedPreferences2;
                deferredResult2.whitelist = key2;
                deferredResult2.model = deviceModel2;
                deferredResult2.source = context2;
                deferredResult2.executor = str2;
                deferredResult2.dateUtilsWrapper = actionFunction2;
                deferredResult2.extra = mutableState2;
                VarHandle.storeStoreFence();
                BluetoothDevice findDevice2 = BluetoothUtils.findDevice(context2, str2);
                if (findDevice2 == null) {
                    deferredResult2.invoke(Boolean.FALSE);
                } else {
                    // A packet is built only when the model is among the supported models and the
                    // mapping gives a code for that model. Either miss leaves the packet null, and
                    // that reports false.
                    boolean contains = HuaweiCommands.supportedModels.contains(deviceModel2);
                    byte[] buildGesturePacket = null;
                    if (contains) {
                        Integer code = gestureMapping.codeFor(deviceModel2);
                        if (code != null) {
                            // 43 and 22 are passed on unchanged to the packet builder, together
                            // with the side and the mapping's code.
                            buildGesturePacket = HuaweiCommands.buildConfigPacket(43, 22, earbudSide2, code);
                        }
                    }
                    if (buildGesturePacket == null) {
                        deferredResult2.invoke(Boolean.FALSE);
                    } else {
                        ConnectionManager.send(ConnectionManager.INSTANCE, context2, findDevice2, deviceModel2, buildGesturePacket,
                                Prefs.concat("modern-earbuds long-press side=", earbudSide2.sideName, " action=", gestureMapping.key), false, deferredResult2);
                    }
                }
                return unit;
            }
            default: {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.target;
                Context context3 = this.context;
                PairingProfile pairingProfile = (PairingProfile) this.payload;
                SharedPreferences sharedPreferences3 = this.prefs;
                String str3 = this.address;
                MutableState mutableState3 = this.state;
                MutableState pendingState = (MutableState) this.extra;
                boolean booleanValue = (Boolean) obj;
                Function1 actionFunction3 = (Function1) obj2;
                // With no device, the caller's callback gets false directly. No preference update
                // or packet is built.
                if (bluetoothDevice == null) {
                    actionFunction3.invoke(Boolean.FALSE);
                } else {
                    DeviceModel defaultModel = PairingManager.DEFAULT_MODEL;
                    // Created before sending, so it runs only through the BluetoothActionCallback
                    // as its success step. It captures the profile, the requested flag, and the
                    // prefs, key, handler and both states it will update.
                    PrefsUpdateAction prefsUpdateAction = new PrefsUpdateAction(0);
                    prefsUpdateAction.subject = pairingProfile;
                    prefsUpdateAction.value = booleanValue;
                    prefsUpdateAction.prefs = sharedPreferences3;
                    prefsUpdateAction.key = str3;
                    prefsUpdateAction.handler = actionFunction3;
                    prefsUpdateAction.stateFlow = mutableState3;
                    prefsUpdateAction.secondary = pendingState;
                    VarHandle.storeStoreFence();
                    KeyExchange keyExchange = pairingProfile.keyExchange;
                    byte[] buildRequest = keyExchange.buildRequest(booleanValue);
                    byte[] publicKey = keyExchange.getPublicKey();
                    HuaweiLatencyLambda huaweiLatencyLambda = new HuaweiLatencyLambda(2);
                    huaweiLatencyLambda.target = pairingProfile;
                    huaweiLatencyLambda.enabled = booleanValue;
                    VarHandle.storeStoreFence();
                    // The request sent is the key exchange's request for the flag, with the public
                    // key appended after it. The same public key is also kept on the callback.
                    byte[] request = ArrayUtilsKt.concatBytes(buildRequest, publicKey);
                    BluetoothActionCallback bluetoothActionCallback = new BluetoothActionCallback(0);
                    bluetoothActionCallback.validator = huaweiLatencyLambda;
                    bluetoothActionCallback.successCallback = prefsUpdateAction;
                    bluetoothActionCallback.context = context3;
                    bluetoothActionCallback.device = bluetoothDevice;
                    bluetoothActionCallback.payload = publicKey;
                    VarHandle.storeStoreFence();
                    PairingManager.sendPacket(context3, bluetoothDevice, request, huaweiLatencyLambda, bluetoothActionCallback);
                }
                return unit;
            }
        }
    }
}
