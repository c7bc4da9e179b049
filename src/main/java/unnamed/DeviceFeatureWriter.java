/*
 * Sends one on/off or sound-effect setting to a Bluetooth device and routes the outcome to a
 * completion action. invoke receives the new value and a next callback, wraps them with the
 * captured preferences, key and MutableState in a PrefToggleAction or SoundEffectUpdater, then
 * looks the device up by address. If the device is found, the bytes go to a sender with that
 * action as its result handler; otherwise the action is invoked with false at once. The variant
 * picks the setting: 0 wear detection, 1 sound effect, 2 high-quality audio, and any other value
 * wear detection through ConnectionManager.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeviceFeatureWriter implements Function2 {
    public MutableState completion;
    public Context context;
    /**
     * Bluetooth address used to look the device up again on each invoke.
     */
    public String deviceAddress;
    public DeviceModel deviceType;
    public SharedPreferences preferences;
    /**
     * Passed on as the key or key prefix of the completion action.
     */
    public String settingKey;
    /**
     * Fixed at construction; selects which branch of invoke runs.
     */
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Context context = this.context;
                String str = this.deviceAddress;
                DeviceModel deviceModel = this.deviceType;
                SharedPreferences sharedPrefs = this.preferences;
                String prefKey = this.settingKey;
                MutableState completionState = this.completion;
                // In this branch obj must be a Boolean and obj2 a Function1, or the casts throw
                // ClassCastException.
                boolean enabled = ((Boolean) obj).booleanValue();
                Function1 next = (Function1) obj2;
                PrefToggleAction prefToggleAction = new PrefToggleAction(0);
                prefToggleAction.enabled = enabled;
                prefToggleAction.prefs = sharedPrefs;
                prefToggleAction.keyPrefix = prefKey;
                prefToggleAction.next = next;
                prefToggleAction.stateHolder = completionState;
                // Keeps the field writes above ordered before later stores, so a thread that
                // receives the action through the sender sees its fields filled in.
                VarHandle.storeStoreFence();
                BluetoothDevice bluetoothDevice = BluetoothUtils.findDevice(context, str);
                // With no device for the address, the action gets false immediately and nothing is
                // sent.
                if (bluetoothDevice == null) {
                    prefToggleAction.invoke(Boolean.FALSE);
                    break;
                } else {
                    HuaweiDeviceHelper huaweiDeviceHelper = HuaweiDeviceHelper.INSTANCE;
                    SettingCommand settingCommand = SettingCommand.WEAR_DETECTION;
                    byte[] bArr = enabled ? settingCommand.enabledBytes : settingCommand.disabledBytes;
                    // The log text is the lower-cased model name plus the setting: a model
                    // constant ABC with enabled=false gives "abc wear-detection enabled=false".
                    // Locale.ROOT keeps the lower-casing independent of the device language. The
                    // payload is a copy, so the sender never holds the command's own array.
                    HuaweiDeviceHelper.sendWithResult(context, bluetoothDevice, deviceModel, Arrays.copyOf(bArr, bArr.length), deviceModel.name().toLowerCase(Locale.ROOT) + " wear-detection enabled=" + enabled, prefToggleAction);
                    break;
                }
            case 1:
                Context context2 = this.context;
                String str2 = this.deviceAddress;
                DeviceModel deviceModel2 = this.deviceType;
                SharedPreferences sharedPrefs2 = this.preferences;
                String prefKey2 = this.settingKey;
                MutableState completionState2 = this.completion;
                // Here obj is a SoundEffect; its payload bytes are sent and its code appears in
                // the log text.
                SoundEffect effect = (SoundEffect) obj;
                Function1 next2 = (Function1) obj2;
                SoundEffectUpdater soundEffectUpdater = new SoundEffectUpdater(0);
                soundEffectUpdater.effect = effect;
                soundEffectUpdater.prefs = sharedPrefs2;
                soundEffectUpdater.key = prefKey2;
                soundEffectUpdater.next = next2;
                soundEffectUpdater.state = completionState2;
                VarHandle.storeStoreFence();
                BluetoothDevice bluetoothDevice2 = BluetoothUtils.findDevice(context2, str2);
                if (bluetoothDevice2 == null) {
                    soundEffectUpdater.invoke(Boolean.FALSE);
                    break;
                } else {
                    HuaweiDeviceHelper huaweiDeviceHelper2 = HuaweiDeviceHelper.INSTANCE;
                    byte[] bArr2 = effect.payload;
                    HuaweiDeviceHelper.sendWithResult(context2, bluetoothDevice2, deviceModel2, Arrays.copyOf(bArr2, bArr2.length), deviceModel2.name().toLowerCase(Locale.ROOT) + " sound-effect=" + effect.code, soundEffectUpdater);
                    break;
                }
            case 2:
                Context context3 = this.context;
                String str3 = this.deviceAddress;
                DeviceModel deviceModel3 = this.deviceType;
                SharedPreferences sharedPrefs3 = this.preferences;
                String prefKey3 = this.settingKey;
                MutableState completionState3 = this.completion;
                boolean enabled2 = ((Boolean) obj).booleanValue();
                Function1 next3 = (Function1) obj2;
                // Same flow as variant 0, but with action variant 1 and the high-quality-audio
                // command.
                PrefToggleAction prefToggleAction2 = new PrefToggleAction(1);
                prefToggleAction2.enabled = enabled2;
                prefToggleAction2.prefs = sharedPrefs3;
                prefToggleAction2.keyPrefix = prefKey3;
                prefToggleAction2.next = next3;
                prefToggleAction2.stateHolder = completionState3;
                VarHandle.storeStoreFence();
                BluetoothDevice bluetoothDevice3 = BluetoothUtils.findDevice(context3, str3);
                if (bluetoothDevice3 == null) {
                    prefToggleAction2.invoke(Boolean.FALSE);
                    break;
                } else {
                    HuaweiDeviceHelper huaweiDeviceHelper3 = HuaweiDeviceHelper.INSTANCE;
                    SettingCommand settingCommand2 = SettingCommand.HIGH_QUALITY_AUDIO;
                    byte[] bArr3 = enabled2 ? settingCommand2.enabledBytes : settingCommand2.disabledBytes;
                    HuaweiDeviceHelper.sendWithResult(context3, bluetoothDevice3, deviceModel3, Arrays.copyOf(bArr3, bArr3.length), deviceModel3.name().toLowerCase(Locale.ROOT) + " high-quality-audio enabled=" + enabled2, prefToggleAction2);
                    break;
                }
            default:
                Context context4 = this.context;
                DeviceModel deviceModel4 = this.deviceType;
                String str4 = this.deviceAddress;
                SharedPreferences sharedPrefs4 = this.preferences;
                String prefKey4 = this.settingKey;
                MutableState completionState4 = this.completion;
                boolean enabled3 = ((Boolean) obj).booleanValue();
                Function1 next4 = (Function1) obj2;
                // Unlike the other branches, this one needs a connected device
                // (findConnectedDevice) and sends through ConnectionManager with a callback of its
                // own.
                PrefToggleAction prefToggleAction3 = new PrefToggleAction(5);
                prefToggleAction3.enabled = enabled3;
                prefToggleAction3.prefs = sharedPrefs4;
                prefToggleAction3.keyPrefix = prefKey4;
                prefToggleAction3.next = next4;
                prefToggleAction3.stateHolder = completionState4;
                VarHandle.storeStoreFence();
                BluetoothDevice bluetoothDevice4 = BluetoothUtils.findConnectedDevice(context4, str4);
                if (bluetoothDevice4 == null) {
                    prefToggleAction3.invoke(Boolean.FALSE);
                    break;
                } else {
                    // The payload stays null for models outside supportedModels; that case, like a
                    // failed isSupported check, ends with the action receiving false.
                    byte[] bArr4 = null;
                    if (WearDetection.supportedModels.contains(deviceModel4)) {
                        bArr4 = enabled3 ? WearDetection.enabledPayload : WearDetection.disabledPayload;
                        bArr4 = Arrays.copyOf(bArr4, bArr4.length);
                    }
                    if (bArr4 != null && WearDetection.isSupported(context4, bluetoothDevice4, deviceModel4)) {
                        // The counter's current value is only read, not incremented, and it is
                        // stored in the callback beside the action and the device details.
                        long requestId = WearDetection.requestCounter.get();
                        ConnectionManager connectionManager = ConnectionManager.INSTANCE;
                        String description = "wear-detection enabled=" + enabled3;
                        WearDetectionCallback callback = new WearDetectionCallback();
                        callback.requestId = requestId;
                        callback.onResult = prefToggleAction3;
                        callback.context = context4;
                        callback.device = bluetoothDevice4;
                        callback.deviceModel = deviceModel4;
                        callback.enabled = enabled3;
                        // Same publication ordering as above, this time for the callback's fields.
                        VarHandle.storeStoreFence();
                        ConnectionManager.send(connectionManager, context4, bluetoothDevice4, deviceModel4, bArr4, description, false, callback);
                        break;
                    } else {
                        prefToggleAction3.invoke(Boolean.FALSE);
                        break;
                    }
                }
        }
        // Every branch returns Unit, so results reach callers only through the completion actions.
        return unit;
    }

    public DeviceFeatureWriter(int i) {
        this.variant = i;
    }
}
