/*
 * Two-argument callback that sends one audio setting to the Bluetooth device at address and
 * reports back through the second argument. Kind 0 takes a preset, resolves the device through the
 * system BluetoothManager and applies the preset's id. Any other kind takes a sound-effect value,
 * finds the device with DeviceLookup, builds a payload and sends it as a command. When the device
 * cannot be found, the callback gets false at once; otherwise a receiver holding the value,
 * callback and state is handed on to handle the reply. context, address and state must be set
 * before invoke.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeviceConnectAction implements Function2 {
    public Context context;

    public String address;

    public MutableState state;

    public final int kind;

    public DeviceConnectAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BluetoothDevice device = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                String str = this.address;
                MutableState mutableState = this.state;
                FreeArcPreset preset = (FreeArcPreset) obj;
                Function1 callback = (Function1) obj2;
                // Only look the device up when the address is a valid Bluetooth address
                Context validContext = BluetoothAdapter.checkBluetoothAddress(str) ? context : null;
                if (validContext != null) {
                    BluetoothManager bluetoothManager = validContext.getSystemService(BluetoothManager.class);
                    if (bluetoothManager != null) {
                        BluetoothAdapter adapter = bluetoothManager.getAdapter();
                        if (adapter != null) {
                            // getRemoteDevice throws IllegalArgumentException on a malformed
                            // address, which is why it is reached only after checkBluetoothAddress
                            // passes.
                            device = adapter.getRemoteDevice(str);
                            result = device;
                        }
                    }
                }
                // result stays null when the address is invalid or the manager or adapter is
                // missing.
                if (result == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    DeviceModel model = DeviceModel.HUAWEI_FREEARC;
                    int id = preset.id;
                    // The receiver keeps preset, callback and state so it can update them when the
                    // reply arrives.
                    HuaweiPodsLambda bReceiver = new HuaweiPodsLambda(7);
                    bReceiver.capture3 = preset;
                    bReceiver.capture1 = callback;
                    bReceiver.capture2 = mutableState;
                    // Orders the capture writes before the receiver is passed on, so a reader on
                    // another thread sees them set.
                    VarHandle.storeStoreFence();
                    DeviceUtilsKt.applyEqPreset(context, device, model, id, bReceiver);
                }
                return unit;
            }
            default: {
                Context context2 = this.context;
                String str2 = this.address;
                MutableState mutableState2 = this.state;
                FreeBudsPro5SoundEffect effect = (FreeBudsPro5SoundEffect) obj;
                Function1 callback2 = (Function1) obj2;
                BluetoothDevice bluetoothDevice = DeviceLookup.findDevice(context2, str2);
                if (bluetoothDevice == null) {
                    callback2.invoke(Boolean.FALSE);
                } else {
                    byte[] header = HuaweiDeviceUtil.header;
                    HuaweiPodsLambda bReceiver = new HuaweiPodsLambda(11);
                    bReceiver.capture3 = effect;
                    bReceiver.capture1 = callback2;
                    bReceiver.capture2 = mutableState2;
                    VarHandle.storeStoreFence();
                    byte[] payload;
                    // One effect sends a copy of a fixed payload, so the shared array itself is
                    // never passed on; every other effect builds a setting packet from the
                    // effect's code.
                    switch (FreeBudsPro5SoundEffectSwitchMap.$SwitchMap$unnamed$FreeBudsPro5SoundEffect[effect.ordinal()]) {
                        case 1: {
                            byte[] presetPayload = FreeBudsPro5SoundEffect.presetPayload;
                            payload = Arrays.copyOf(presetPayload, presetPayload.length);
                            break;
                        }
                        default: {
                            PayloadTable table = SoundEffectPayloads.table;
                            payload = HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEBUDS_PRO5, effect.code);
                            if (payload != null) {
                                break;
                            }
                            // A null packet is treated as an illegal state, so no command is sent.
                            EasingCurve.throwIllegalState("Required value was null.");
                            return result;
                        }
                    }
                    // The log label joins a fixed prefix with the effect's enum name.
                    HuaweiDeviceUtil.sendCommandWithResult(context2, bluetoothDevice, payload, Prefs.concat("freebuds-pro5 sound-effect=", effect.name()), bReceiver);
                }
                result = unit;
                return result;
            }
        }
    }
}
