/*
 * A single coroutine body class for several pod and UI tasks, chosen by kind. invoke builds a
 * fresh instance through create and then runs invokeSuspend on it, passing Unit. create moves
 * firstArg, secondArg, thirdArg and subject into the new instance with the types that kind
 * expects. For kinds 0 and 5 it sets subject to the CoroutineScope it is given; the other kinds
 * keep the existing subject. invokeSuspend then does one of these: launch loaders, sync the
 * selected tab with the pager, write preferences and ask the Bluetooth process to connect, send
 * init and refresh broadcasts, drive a toggle, run spring animations, or read a pod's wind-noise
 * state. Each path returns Unit once its steps are done.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PodConnectionCoroutine extends AbstractSuspendLambda implements Function2 {
    public final int kind;
    /**
     * For kinds 0 and 5 this is the coroutine scope set by create. For the other kinds it is the
     * object passed to the six-argument constructor.
     */
    public Object subject;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public PodConnectionCoroutine(Object subject, Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.subject = subject;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * This constructor leaves subject null. create then fills it in for kinds 0 and 5.
     */
    public PodConnectionCoroutine(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                PodConnectionCoroutine create = (PodConnectionCoroutine) create(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                create.invokeSuspend(unit2);
                return unit2;
            case 1:
                PodConnectionCoroutine create2 = (PodConnectionCoroutine) create(continuation, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                create2.invokeSuspend(unit3);
                return unit3;
            case 2:
                PodConnectionCoroutine create3 = (PodConnectionCoroutine) create(continuation, coroutineScope);
                Unit unit4 = Unit.INSTANCE;
                create3.invokeSuspend(unit4);
                return unit4;
            case 3:
                PodConnectionCoroutine create4 = (PodConnectionCoroutine) create(continuation, coroutineScope);
                Unit unit5 = Unit.INSTANCE;
                create4.invokeSuspend(unit5);
                return unit5;
            case 4:
                PodConnectionCoroutine create5 = (PodConnectionCoroutine) create(continuation, coroutineScope);
                Unit unit6 = Unit.INSTANCE;
                create5.invokeSuspend(unit6);
                return unit6;
            case 5:
                PodConnectionCoroutine create6 = (PodConnectionCoroutine) create(continuation, coroutineScope);
                Unit unit7 = Unit.INSTANCE;
                create6.invokeSuspend(unit7);
                return unit7;
            default:
                PodConnectionCoroutine create7 = (PodConnectionCoroutine) create(continuation, coroutineScope);
                Unit unit8 = Unit.INSTANCE;
                create7.invokeSuspend(unit8);
                return unit8;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object use) {
        int i = this.kind;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (i) {
            case 0:
                PodConnectionCoroutine create = new PodConnectionCoroutine((PointerInputScope) obj3, (ChangeHandler) obj2, (FieldState) obj, completion, 0);
                create.subject = use;
                return create;
            case 1:
                return new PodConnectionCoroutine((PagerHost) this.subject, (List) obj3, (MainTab) obj2, (Function1) obj, completion, 1);
            case 2:
                return new PodConnectionCoroutine((SharedPreferences) this.subject, (Context) obj3, (MutableState) obj2, (MutableState) obj, completion, 2);
            case 3:
                return new PodConnectionCoroutine((Context) this.subject, (MainTab) obj3, (MutableState) obj2, (MutableState) obj, completion, 3);
            case 4:
                return new PodConnectionCoroutine((AnimatedLineState) this.subject, (ToggleController2) obj3, (MutableState) obj2, (MutableState) obj, completion, 4);
            case 5:
                PodConnectionCoroutine create2 = new PodConnectionCoroutine((MutableState) obj3, (Holder) obj2, (Holder) obj, completion, 5);
                create2.subject = use;
                return create2;
            default:
                return new PodConnectionCoroutine((BluetoothDevice) this.subject, (Context) obj3, (DeviceModel) obj2, (MutableState) obj, completion, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.thirdArg;
        Object obj5 = this.secondArg;
        Object obj6 = this.firstArg;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                CoroutineStart dispatcher = CoroutineStart.DEFAULT;
                PointerInputScope settingsFlow = (PointerInputScope) obj6;
                // The two loaders run as sibling coroutines in the scope from subject. This body
                // returns at once and does not wait for either loader.
                CoroutineBuilders.launch(coroutineScope, null, new LoadBitmapCoroutine(settingsFlow, (ChangeHandler) obj5, null, 0), 1);
                CoroutineBuilders.launch(coroutineScope, null, new LoadBitmapCoroutine(settingsFlow, (FieldState) obj4, null, 9), 1);
                return unit;
            case 1:
                List list = (List) obj6;
                ResultKt.throwOnFailure(obj);
                int i = ((PagerHost) this.subject).state.currentIndex();
                // The callback runs only when the pager's index is within the list and the tab
                // there differs from the stored tab. Example: for tabs [A, B, C] with index 2 and
                // stored tab A, the callback receives C. An index of 3 or -1 does nothing.
                if (i >= 0 && i < list.size() && ((MainTab) obj5) != list.get(i)) {
                    ((Function1) obj4).invoke(list.get(i));
                }
                return unit;
            case 2:
                Context context = (Context) obj6;
                ResultKt.throwOnFailure(obj);
                PrefsSupplier prefsSupplier = (PrefsSupplier) ((MutableState) obj5).getValue();
                // Nothing happens if no preference supplier has been loaded yet, and that includes
                // the connect request below.
                if (prefsSupplier != null) {
                    PrefsStore holder = PrefsStore.holder;
                    // The running hooks read the hook settings again when they changed while unbound, as after a change on the settings page.
                    if (PrefsStore.write((SharedPreferences) this.subject, prefsSupplier)) {
                        for (String host : new String[]{"com.android.bluetooth", "com.android.settings", "com.milink.service", "com.xiaomi.bluetooth"}) {
                            HuaweiPodsUiKt.notifyConfigChanged(context, host);
                        }
                    }
                    String str = (String) ((MutableState) obj4).getValue();
                    if (str != null) {
                        // getRemoteDevice throws on a malformed address, so the address is checked
                        // first and a failing value is treated as absent. A lowercase hex address
                        // fails this check, so no broadcast is sent.
                        if (!BluetoothAdapter.checkBluetoothAddress(str)) {
                            str = null;
                        }
                        if (str != null) {
                            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(BluetoothManager.class);
                            // Both the manager and its adapter may be missing. In either case the
                            // connect request is skipped without an error.
                            BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                            if (adapter != null) {
                                BluetoothDevice remoteDevice = adapter.getRemoteDevice(str);
                                if (remoteDevice != null) {
                                    Intent putExtra = new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", remoteDevice);
                                    // The broadcast is limited to the com.android.bluetooth
                                    // package, and the device is sent as the "device" extra.
                                    putExtra.setPackage("com.android.bluetooth");
                                    putExtra.addFlags(268435456);
                                    context.sendBroadcast(putExtra);
                                }
                            }
                        }
                    }
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                Context context2 = (Context) this.subject;
                // The init broadcast is always sent.
                HuaweiPodsUiKt.broadcastToBluetooth(context2, "example.action.huaweipods.ui_init");
                // The refresh is sent only when the thirdArg flag is false and the tab is Module
                // or the secondArg flag is true. Example: a false flag on another tab with a true
                // secondArg sends the refresh, while a true thirdArg flag blocks it.
                if (!((Boolean) ((MutableState) obj4).getValue()).booleanValue() && ((MainTab) obj6 == MainTab.Module || ((Boolean) ((MutableState) obj5).getValue()).booleanValue())) {
                    HuaweiPodsUiKt.broadcastToBluetooth(context2, "example.action.huaweipods.refresh_status");
                }
                return unit;
            case 4:
                MutableState mutableState = (MutableState) obj4;
                MutableState mutableState2 = (MutableState) obj5;
                ToggleController2 toggle = (ToggleController2) obj6;
                ResultKt.throwOnFailure(obj);
                Boolean bool = (Boolean) ((AnimatedLineState) this.subject).key.getValue();
                // Unboxing the key's value means it must not be null.
                if (bool) {
                    // When on is requested and the toggle is busy and was previously off, the
                    // request is stored in thirdArg's state and not applied, so a running
                    // transition is not retargeted.
                    if (toggle.isIdle() || ((Boolean) mutableState2.getValue()).booleanValue()) {
                        toggle.setTargetState(Boolean.TRUE);
                    } else {
                        mutableState.setValue(Boolean.TRUE);
                    }
                } else {
                    // Turning off clears any pending on request and sets the toggle's target at
                    // once.
                    mutableState.setValue(Boolean.FALSE);
                    toggle.setTargetState(Boolean.FALSE);
                }
                // The value just handled is saved as the previous value that the next run compares
                // against.
                mutableState2.setValue(bool);
                return unit;
            case 5:
                Holder holder2 = (Holder) obj4;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(obj);
                // Both holders animate at the same time with one shared spring spec. The spec's
                // parameters depend on whether the firstArg state is true.
                if (((Boolean) ((MutableState) obj6).getValue()).booleanValue()) {
                    Holder holder3 = (Holder) obj5;
                    RangeSpecFactory spec = AnimationSpecBuilders.spring(1.0f, 438.64905f, null, 4);
                    CoroutineBuilders.launch(coroutineScope2, null, new AnimateToCoroutine(holder3, spec, null, 0), 3);
                    CoroutineBuilders.launch(coroutineScope2, null, new AnimateToCoroutine(holder2, spec, null, 1), 3);
                } else {
                    Holder holder4 = (Holder) obj5;
                    RangeSpecFactory spec2 = AnimationSpecBuilders.spring(1.0f, 1754.5962f, null, 4);
                    CoroutineBuilders.launch(coroutineScope2, null, new AnimateToCoroutine(holder4, spec2, null, 2), 3);
                    CoroutineBuilders.launch(coroutineScope2, null, new AnimateToCoroutine(holder2, spec2, null, 3), 3);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.subject;
                // With no device, neither the callback nor a request runs.
                if (bluetoothDevice != null) {
                    Context context3 = (Context) obj6;
                    DeviceModel deviceModel = (DeviceModel) obj5;
                    final MutableState mutableState3 = (MutableState) obj4;
                    byte[] bArr = WindPackets.WIND_READ;
                    ResultCallback resultCallback = new ResultCallback(28);
                    resultCallback.state = mutableState3;
                    VarHandle.storeStoreFence();
                    // A model without wind-noise reduction gets a null result at once, and no
                    // query is sent.
                    if (!HuaweiAncUtil.supportsWindNoiseReduction(deviceModel)) {
                        resultCallback.invoke(null);
                    } else {
                        ActionLauncher actionLauncher = ActionLauncher.INSTANCE;
                        // The ActionLauncher request path is used when canRequest allows it.
                        // Otherwise the packet goes straight out through ConnectionManager.query.
                        if (ActionLauncher.canRequest(context3, deviceModel)) {
                            ResponseHandler handler = new ResponseHandler(0);
                            handler.callback = resultCallback;
                            VarHandle.storeStoreFence();
                            ActionLauncher.request(context3, bluetoothDevice, deviceModel, "wind_read", 0, null, false, handler, 240);
                        } else {
                            ConnectionManager connectionManager = ConnectionManager.INSTANCE;
                            byte[] bArr2 = WindPackets.WIND_READ;
                            // The query gets its own copy of the packet, so a change to it cannot
                            // affect the shared WindPackets.WIND_READ array.
                            byte[] copyOf = Arrays.copyOf(bArr2, bArr2.length);
                            PredicateDispatcher predicate = new PredicateDispatcher(14);
                            ResponseHandler firstHandler = new ResponseHandler(1);
                            firstHandler.callback = resultCallback;
                            VarHandle.storeStoreFence();
                            // The two query handlers are different kinds but report to the same
                            // resultCallback, so both outcomes update thirdArg's state.
                            ResponseHandler secondHandler = new ResponseHandler(2);
                            secondHandler.callback = resultCallback;
                            VarHandle.storeStoreFence();
                            ConnectionManager.query(context3, bluetoothDevice, deviceModel, copyOf, "wind-noise-state", 1000L, predicate, firstHandler, secondHandler, 256);
                        }
                    }
                }
                return unit;
        }
    }
}
