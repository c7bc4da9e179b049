/*
 * Starts reading or watching the state of one earbud model, picked by the kind fixed at
 * construction, and feeds the results into the shared MutableState. Kinds 0 to 2 resolve a
 * Bluetooth device and send one or more state queries whose callbacks share a single
 * SettingsUpdater. That updater and the returned ResultWrapper hold the same BooleanRef. Any other
 * kind registers a broadcast receiver, asks the Bluetooth process to refresh, and returns an
 * ActionRunnable holding the context and receiver. When the device cannot be resolved, a
 * FailureResult with a code per kind is returned instead and nothing is sent.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.invoke.VarHandle;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;
import kotlin.jvm.functions.Function1;

public final class DeviceStateFunction implements Function1 {

    /**
     * context, address and state must be set before invoke; they are read once at its start.
     */
    public Context context;
    public String address;
    public MutableState state;
    // Kind 2: the Pro 5 page's reader of the hosts in the dual-device reply (ActionHandler2 kind 23), if any.
    public Function1 hostsReader;
    public final int kind;

    public DeviceStateFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        w10 scope = (w10) obj;
        int i = this.kind;
        MutableState state = this.state;
        String address = this.address;
        Context context = this.context;
        // Each kind starts listening to the state of one earbud model.
        switch (i) {
            case 0:
                BluetoothDevice remoteDevice = null;
                // Kind 0: the address is checked for valid form and the context for null before
                // the adapter lookup. A missing BluetoothManager or adapter also leaves the device
                // null and gives FailureResult(2).
                if (BluetoothAdapter.checkBluetoothAddress(address) && context != null) {
                    BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
                    if (bluetoothManager != null) {
                        BluetoothAdapter adapter = bluetoothManager.getAdapter();
                        if (adapter != null) {
                            remoteDevice = adapter.getRemoteDevice(address);
                        }
                    }
                }
                if (remoteDevice == null) {
                    return new FailureResult(2);
                }
                // One BooleanRef is shared by the callback and the returned wrapper, so both see
                // the same flag.
                BooleanRef handle = new BooleanRef();
                DeviceModel deviceModel = DeviceModel.HUAWEI_FREEARC;
                SettingsUpdater callback = new SettingsUpdater(0);
                callback.ref = handle;
                callback.state = state;
                // Publish the fields before the callback is handed out.
                VarHandle.storeStoreFence();
                // Reads the equalizer state for the FreeArc model; the SettingsUpdater(0) callback
                // writes into state.
                DeviceUtilsKt.readEqualizerState(context, remoteDevice, deviceModel, callback);
                ResultWrapper resultWrapper = new ResultWrapper(0);
                resultWrapper.ref = handle;
                VarHandle.storeStoreFence();
                return resultWrapper;
            // Kind 1: resolution failure gives FailureResult(5). One SettingsUpdater(5) is shared
            // by five AncChannel adapters, kinds 0 to 4, one per query, so each reply can be told
            // apart.
            case 1:
                BluetoothDevice device = BluetoothUtils2.resolveDevice(context, address);
                if (device == null) {
                    return new FailureResult(5);
                }
                BooleanRef handle2 = new BooleanRef();
                byte[] firstCommand = AncGattSetup.WEAR_DETECTION_COMMAND;
                SettingsUpdater callback2 = new SettingsUpdater(5);
                callback2.ref = handle2;
                callback2.state = state;
                VarHandle.storeStoreFence();
                byte[] wearCommand = AncGattSetup.WEAR_DETECTION_COMMAND;
                AncChannel ancChannel = new AncChannel(0);
                ancChannel.callback = callback2;
                // The fence is repeated before each queryState call because each adapter is handed
                // out separately, right after its field is set.
                VarHandle.storeStoreFence();
                AncGattSetup.queryState(context, device, wearCommand, "wear-detection-state", ancChannel);
                byte[] headMotionCommand = AncGattSetup.HEAD_MOTION_COMMAND;
                AncChannel ancChannel2 = new AncChannel(1);
                ancChannel2.callback = callback2;
                VarHandle.storeStoreFence();
                AncGattSetup.queryState(context, device, headMotionCommand, "head-motion-state", ancChannel2);
                byte[] spatialAudioCommand = AncGattSetup.SPATIAL_AUDIO_COMMAND;
                AncChannel ancChannel3 = new AncChannel(2);
                ancChannel3.callback = callback2;
                VarHandle.storeStoreFence();
                AncGattSetup.queryState(context, device, spatialAudioCommand, "spatial-audio-state", ancChannel3);
                byte[] soundEffectCommand = AncGattSetup.SOUND_EFFECT_COMMAND;
                AncChannel ancChannel4 = new AncChannel(3);
                ancChannel4.callback = callback2;
                VarHandle.storeStoreFence();
                AncGattSetup.queryState(context, device, soundEffectCommand, "sound-effect-state", ancChannel4);
                byte[] highQualityCommand = AncGattSetup.HIGH_QUALITY_AUDIO_COMMAND;
                AncChannel ancChannel5 = new AncChannel(4);
                ancChannel5.callback = callback2;
                VarHandle.storeStoreFence();
                AncGattSetup.queryState(context, device, highQualityCommand, "high-quality-audio-state", ancChannel5);
                // The wrapper takes kind 4 here, not the updater's 5, and holds the same handle2
                // given to the updater.
                ResultWrapper resultWrapper2 = new ResultWrapper(4);
                resultWrapper2.ref = handle2;
                VarHandle.storeStoreFence();
                return resultWrapper2;
            // Kind 2: resolution failure gives FailureResult(8). Eight commands go out through
            // HuaweiDeviceUtil with ParsedDataCallback kinds 1 to 8, then an equalizer read with
            // kind 0, all feeding the one SettingsUpdater(6).
            case 2:
                BluetoothDevice targetDevice = CoroutineLauncher.resolveDevice(context, address);
                if (targetDevice == null) {
                    return new FailureResult(8);
                }
                BooleanRef handle3 = new BooleanRef();
                SettingsUpdater callback3 = new SettingsUpdater(6);
                callback3.ref = handle3;
                callback3.state = state;
                VarHandle.storeStoreFence();
                ParsedDataCallback adaptiveVolumeAction = new ParsedDataCallback(1);
                adaptiveVolumeAction.callback = callback3;
                VarHandle.storeStoreFence();
                HuaweiDeviceUtil.sendCommand(context, targetDevice, HuaweiDeviceUtil.CMD_PAYLOAD_1, "adaptive-volume-state", adaptiveVolumeAction);
                ParsedDataCallback headMotionAction = new ParsedDataCallback(2);
                headMotionAction.callback = callback3;
                VarHandle.storeStoreFence();
                HuaweiDeviceUtil.sendCommand(context, targetDevice, HuaweiDeviceUtil.CMD_PAYLOAD_2, "head-motion-state", headMotionAction);
                ParsedDataCallback voiceControlAction = new ParsedDataCallback(3);
                voiceControlAction.callback = callback3;
                VarHandle.storeStoreFence();
                HuaweiDeviceUtil.sendCommand(context, targetDevice, HuaweiDeviceUtil.CMD_PAYLOAD_3, "voice-control-state", voiceControlAction);
                ParsedDataCallback spatialAudioAction = new ParsedDataCallback(4);
                spatialAudioAction.callback = callback3;
                VarHandle.storeStoreFence();
                HuaweiDeviceUtil.sendCommand(context, targetDevice, HuaweiDeviceUtil.CMD_PAYLOAD_4, "spatial-audio-state", spatialAudioAction);
                ParsedDataCallback highQualityAction = new ParsedDataCallback(5);
                highQualityAction.callback = callback3;
                VarHandle.storeStoreFence();
                HuaweiDeviceUtil.sendCommand(context, targetDevice, HuaweiDeviceUtil.CMD_PAYLOAD_5, "high-quality-audio-state", highQualityAction);
                ParsedDataCallback dualDeviceAction = new ParsedDataCallback(6);
                dualDeviceAction.callback = callback3;
                // Only the dual-device callback gets hostsReader, which may still be null here.
                dualDeviceAction.rawReader = this.hostsReader;
                VarHandle.storeStoreFence();
                HuaweiDeviceUtil.sendCommand(context, targetDevice, HuaweiDeviceUtil.CMD_PAYLOAD_6, "dual-device-state", dualDeviceAction);
                ParsedDataCallback casePromptAction = new ParsedDataCallback(7);
                casePromptAction.callback = callback3;
                VarHandle.storeStoreFence();
                HuaweiDeviceUtil.sendCommand(context, targetDevice, HuaweiDeviceUtil.CMD_PAYLOAD_7, "case-prompt-sound-state", casePromptAction);
                ParsedDataCallback earTipAction = new ParsedDataCallback(8);
                earTipAction.callback = callback3;
                VarHandle.storeStoreFence();
                HuaweiDeviceUtil.sendCommand(context, targetDevice, HuaweiDeviceUtil.CMD_PAYLOAD_8, "ear-tip-material-state", earTipAction);
                DeviceModel deviceModel2 = DeviceModel.HUAWEI_FREEBUDS_PRO5;
                ParsedDataCallback equalizerAction = new ParsedDataCallback(0);
                equalizerAction.callback = callback3;
                VarHandle.storeStoreFence();
                // The equalizer read for the Pro 5 model goes last, after all eight commands have
                // been sent.
                DeviceUtilsKt.readEqualizerState(context, targetDevice, deviceModel2, equalizerAction);
                ResultWrapper resultWrapper3 = new ResultWrapper(6);
                resultWrapper3.ref = handle3;
                VarHandle.storeStoreFence();
                return resultWrapper3;
            default:
                // Default covers every kind other than 0 to 2. Only the address is validated,
                // giving FailureResult(9); context is dereferenced without a null check, so it
                // must be set.
                if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                    return new FailureResult(9);
                }
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when no application context is available; the
                // receiver and the broadcast both use whichever one is chosen.
                if (applicationContext != null) {
                    context = applicationContext;
                }
                AudioChangeReceiver receiver = new AudioChangeReceiver(address, state);
                // Flag 2 is Context.RECEIVER_EXPORTED, so the audio-changed broadcast can arrive
                // from the Bluetooth process.
                context.registerReceiver(receiver, HuaweiPodsActionKt.addHuaweiPodsAction(new IntentFilter(), "sample.action.huaweipods.freeclip2_audio_changed"), 2);
                Intent intent = new Intent("sample.action.huaweipods.freeclip2_audio_refresh");
                intent.putExtra("address", address);
                String route = HuaweiAncUtil.routeName(DeviceModel.HUAWEI_FREECLIP2);
                if (route != null) {
                    // The route extra is added only when routeName gives a non-null value for
                    // FreeClip2.
                    intent.putExtra("device_route", route);
                }
                // force=true goes with every refresh request sent from here.
                intent.putExtra("force", true);
                intent.setPackage("com.android.bluetooth");
                // 268435456 is 0x10000000, Intent.FLAG_RECEIVER_FOREGROUND.
                intent.addFlags(268435456);
                context.sendBroadcast(intent);
                ActionRunnable actionRunnable = new ActionRunnable(3);
                // target is the same context the receiver was registered on, so the runnable
                // refers to that registration.
                actionRunnable.target = context;
                actionRunnable.argument = receiver;
                VarHandle.storeStoreFence();
                return actionRunnable;
        }
    }
}
