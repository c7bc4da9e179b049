/*
 * A Function1 that starts device state queries for a Bluetooth address and returns a result
 * object. Variant 0 resolves the device through the adapter and passes an updater to
 * DeviceUtilsKt.readEqualizerState. Any other variant resolves the device through DeviceLookup and
 * sends three commands, for wear detection, sound effect and high-quality audio state. Each
 * command is paired with a parse method and its own updater. The updaters and the returned
 * ResultWrapper share one BooleanRef. A device that cannot be resolved yields FailureResult 3 or
 * 4, depending on the variant.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class WearStateQuery implements Function1 {
    public final int variant;
    public Context context;
    public DeviceModel deviceType;
    public MutableState resultFlow;
    public String stringList;

    public WearStateQuery(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        BluetoothManager bluetoothManager;
        BluetoothAdapter adapter;
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                String address = this.stringList;
                DeviceModel deviceModel = this.deviceType;
                MutableState mutableState = this.resultFlow;
                QueryScope scope = (QueryScope) arg;
                // An invalid address nulls the local context, which skips the lookup and ends in
                // FailureResult(3).
                if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                    context = null;
                }
                BluetoothDevice bluetoothDevice = null;
                // A missing BluetoothManager service or a missing adapter also leaves
                // bluetoothDevice null. Because of this, context is always non-null when it
                // reaches readEqualizerState.
                if (context != null && (bluetoothManager = context.getSystemService(BluetoothManager.class)) != null && (adapter = bluetoothManager.getAdapter()) != null) {
                    bluetoothDevice = adapter.getRemoteDevice(address);
                }
                if (bluetoothDevice == null) {
                    return new FailureResult(3);
                }
                BooleanRef booleanRef = new BooleanRef();
                // The updater holds mutableState and the shared BooleanRef, and the wrapper
                // returned below gets the same BooleanRef.
                SettingsUpdater updater = new SettingsUpdater(1);
                updater.ref = booleanRef;
                updater.state = mutableState;
                DeviceUtilsKt.readEqualizerState(context, bluetoothDevice, deviceModel, updater);
                ResultWrapper resultWrapper = new ResultWrapper(1);
                resultWrapper.ref = booleanRef;
                return resultWrapper;
            }
            default: {
                Context context = this.context;
                String address = this.stringList;
                DeviceModel deviceModel = this.deviceType;
                MutableState mutableState = this.resultFlow;
                QueryScope scope = (QueryScope) arg;
                BluetoothDevice bluetoothDevice = DeviceLookup.findDevice(context, address);
                if (bluetoothDevice == null) {
                    // A failed lookup here returns 4 rather than 3, so callers can tell the two
                    // variants' failures apart.
                    return new FailureResult(4);
                }
                BooleanRef booleanRef = new BooleanRef();
                HuaweiDeviceHelper huaweiDeviceHelper = HuaweiDeviceHelper.INSTANCE;
                SettingsUpdater wearUpdater = new SettingsUpdater(2);
                wearUpdater.ref = booleanRef;
                wearUpdater.state = mutableState;
                byte[] primaryCommand = HuaweiDeviceHelper.PRIMARY_COMMAND;
                // Each command array is copied before sending, so sendWithCallbacks never receives
                // the shared static array itself.
                byte[] primaryCopy = Arrays.copyOf(primaryCommand, primaryCommand.length);
                // Each label is the lower-cased model name plus a query suffix. A model MODEL_X
                // gives "model_x wear-detection-state-query". Locale.ROOT keeps lower-casing
                // independent of the device locale.
                String modelName = deviceModel.name();
                Locale locale = Locale.ROOT;
                // Each send pairs a ResponseDispatcher, which names one parse method on the helper
                // instance, with an updater of its own variant: 2, 3 or 4.
                HuaweiDeviceHelper.sendWithCallbacks(context, bluetoothDevice, deviceModel, primaryCopy, modelName.toLowerCase(locale).concat(" wear-detection-state-query"),
                        new ResponseDispatcher(1, huaweiDeviceHelper, HuaweiDeviceHelper.class, "parseWearDetectionState",
                        "parseWearDetectionState([B)Ljava/lang/Boolean;", 0, 0, 18), wearUpdater);
                // All three updaters hold the same mutableState and share booleanRef with the
                // returned wrapper.
                SettingsUpdater soundUpdater = new SettingsUpdater(3);
                soundUpdater.ref = booleanRef;
                soundUpdater.state = mutableState;
                byte[] secondaryCommand = HuaweiDeviceHelper.SECONDARY_COMMAND;
                HuaweiDeviceHelper.sendWithCallbacks(context, bluetoothDevice, deviceModel, Arrays.copyOf(secondaryCommand, secondaryCommand.length),
                        deviceModel.name().toLowerCase(locale).concat(" sound-effect-state-query"),
                        new ResponseDispatcher(1, huaweiDeviceHelper, HuaweiDeviceHelper.class, "parseSoundEffectState",
                        "parseSoundEffectState([B)Lexample/huaweipods/pods/FreeBuds5SoundEffect;", 0, 0, 17),
                        soundUpdater);
                SettingsUpdater audioUpdater = new SettingsUpdater(4);
                audioUpdater.ref = booleanRef;
                audioUpdater.state = mutableState;
                byte[] tertiaryCommand = HuaweiDeviceHelper.TERTIARY_COMMAND;
                HuaweiDeviceHelper.sendWithCallbacks(context, bluetoothDevice, deviceModel, Arrays.copyOf(tertiaryCommand, tertiaryCommand.length),
                        deviceModel.name().toLowerCase(locale).concat(" high-quality-audio-state-query"),
                        new ResponseDispatcher(1, huaweiDeviceHelper, HuaweiDeviceHelper.class, "parseHighQualityAudioState",
                        "parseHighQualityAudioState([B)Ljava/lang/Boolean;", 0, 0, 16), audioUpdater);
                // This branch returns ResultWrapper variant 2, against variant 1 in the first
                // branch; both carry only the shared BooleanRef.
                ResultWrapper resultWrapper = new ResultWrapper(2);
                resultWrapper.ref = booleanRef;
                return resultWrapper;
            }
        }
    }
}
