/*
 * Two-argument action that applies one device setting picked by kind: the first argument is the
 * new value, the second a callback passed along. The constructor sets only kind, so context,
 * deviceAddress, prefs, prefKey and state must be assigned before invoke. Boolean kinds go either
 * through Prefs.writeToggle with a PrefToggleAction or through CoroutineBuilders.applyToggle with
 * a one-field settings object and a label. Mode and effect kinds look up the device by address and
 * send a command byte array with a saver callback, or hand false to the saver when no device is
 * found. Every branch returns Unit except a missing spatial command.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Sends a setting change to the earbuds; the created callback persists the result.
public final class SettingToggleAction implements Function2 {
    /**
     * Inputs shared by every kind; each branch copies them into the callback it builds, so that
     * callback sees the values as they stood when invoke ran.
     */
    public Context context;
    public String deviceAddress;
    public SharedPreferences prefs;
    public String prefKey;
    public MutableState state;
    /**
     * Values 0 to 11 have their own cases; any other value runs the default branch.
     */
    public final int kind;

    public SettingToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String address = this.deviceAddress;
                SharedPreferences sharedPreferences = this.prefs;
                String key = this.prefKey;
                MutableState mutableState = this.state;
                boolean booleanValue = (Boolean) obj;
                Function1 action = (Function1) obj2;
                // The PrefToggleAction variant differs per setting: 3 here, 2 for kind 1 and 4 for
                // kind 4, each paired with its own SettingsKey.
                int i = 3;
                SettingsKey settingsKey = SettingsKey.WEAR_DETECTION;
                PrefToggleAction prefToggleAction = new PrefToggleAction(i);
                prefToggleAction.enabled = booleanValue;
                prefToggleAction.prefs = sharedPreferences;
                prefToggleAction.keyPrefix = key;
                prefToggleAction.next = action;
                prefToggleAction.stateHolder = mutableState;

                // writeToggle gets the value twice, once directly and once captured in the
                // callback.
                Prefs.writeToggle(context, address, settingsKey, booleanValue, prefToggleAction);
                return unit;
            case 1:
                Context context2 = this.context;
                String address2 = this.deviceAddress;
                SharedPreferences sharedPreferences2 = this.prefs;
                String key2 = this.prefKey;
                MutableState mutableState2 = this.state;
                boolean booleanValue2 = (Boolean) obj;
                Function1 action2 = (Function1) obj2;
                int i2 = 2;
                SettingsKey settingsKey2 = SettingsKey.HEAD_MOTION_CONTROL;
                PrefToggleAction prefToggleAction2 = new PrefToggleAction(i2);
                prefToggleAction2.enabled = booleanValue2;
                prefToggleAction2.prefs = sharedPreferences2;
                prefToggleAction2.keyPrefix = key2;
                prefToggleAction2.next = action2;
                prefToggleAction2.stateHolder = mutableState2;

                Prefs.writeToggle(context2, address2, settingsKey2, booleanValue2, prefToggleAction2);
                return unit;
            case 2:
                Context context3 = this.context;
                String address3 = this.deviceAddress;
                SharedPreferences sharedPreferences3 = this.prefs;
                String key3 = this.prefKey;
                MutableState mutableState3 = this.state;
                SpatialMode spatialMode = (SpatialMode) obj;
                Function1 action3 = (Function1) obj2;
                SpatialSettingSaver spatialSettingSaver = new SpatialSettingSaver(0);
                spatialSettingSaver.setting = spatialMode;
                spatialSettingSaver.prefs = sharedPreferences3;
                spatialSettingSaver.prefKey = key3;
                spatialSettingSaver.next = action3;
                spatialSettingSaver.stateHolder = mutableState3;

                // With no device for the address nothing is sent, and the result still reaches the
                // saver, as false.
                BluetoothDevice device = Prefs.findDevice(context3, address3);
                if (device == null) {
                    spatialSettingSaver.invoke(Boolean.FALSE);
                    return unit;
                }
                byte[] header = AncGattSetup.HEADER;
                // The command comes from a table keyed by mode; a mode missing from it calls
                // throwIllegalArgument, and the branch returns null instead of Unit.
                byte[] command = (byte[]) AncGattSetup.SPATIAL_COMMANDS.get(spatialMode);
                if (command == null) {
                    EasingCurve.throwIllegalArgument("Required value was null.");
                    return null;
                }
                // send gets a copy of the command array, so changes to that buffer do not touch
                // the table entry; the label joins a fixed prefix with the mode id.
                AncGattSetup.send(context3, device, Arrays.copyOf(command, command.length), "freebuds7i spatial-mode=".concat(spatialMode.id), spatialSettingSaver);
                return unit;
            case 3:
                Context context4 = this.context;
                String address4 = this.deviceAddress;
                SharedPreferences sharedPreferences4 = this.prefs;
                String key4 = this.prefKey;
                MutableState mutableState4 = this.state;
                SoundEffect soundEffect = (SoundEffect) obj;
                Function1 action4 = (Function1) obj2;
                // Unlike kind 2, the command is read straight from the effect, with no table
                // lookup.
                SoundEffectUpdater soundEffectUpdater = new SoundEffectUpdater(1);
                soundEffectUpdater.effect = soundEffect;
                soundEffectUpdater.prefs = sharedPreferences4;
                soundEffectUpdater.key = key4;
                soundEffectUpdater.next = action4;
                soundEffectUpdater.state = mutableState4;

                BluetoothDevice device2 = Prefs.findDevice(context4, address4);
                if (device2 != null) {
                    byte[] header2 = AncGattSetup.HEADER;
                    byte[] command2 = soundEffect.command;
                    AncGattSetup.send(context4, device2, Arrays.copyOf(command2, command2.length), "freebuds7i sound-effect=".concat(soundEffect.id), soundEffectUpdater);
                    return unit;
                }
                soundEffectUpdater.invoke(Boolean.FALSE);
                return unit;
            case 4:
                Context context5 = this.context;
                String address5 = this.deviceAddress;
                SharedPreferences sharedPreferences5 = this.prefs;
                String key5 = this.prefKey;
                MutableState mutableState5 = this.state;
                boolean booleanValue3 = (Boolean) obj;
                Function1 action5 = (Function1) obj2;
                int i3 = 4;
                SettingsKey settingsKey3 = SettingsKey.HIGH_QUALITY_AUDIO;
                PrefToggleAction prefToggleAction3 = new PrefToggleAction(i3);
                prefToggleAction3.enabled = booleanValue3;
                prefToggleAction3.prefs = sharedPreferences5;
                prefToggleAction3.keyPrefix = key5;
                prefToggleAction3.next = action5;
                prefToggleAction3.stateHolder = mutableState5;

                Prefs.writeToggle(context5, address5, settingsKey3, booleanValue3, prefToggleAction3);
                return unit;
            case 5:
                Context context6 = this.context;
                String address6 = this.deviceAddress;
                SharedPreferences sharedPreferences6 = this.prefs;
                String key6 = this.prefKey;
                MutableState mutableState6 = this.state;
                boolean booleanValue4 = (Boolean) obj;
                Function1 action6 = (Function1) obj2;
                // applyToggle takes the setting key, the new value, a settings object in which
                // only the matching field holds that value and the rest are null, and a short
                // label naming the setting.
                CoroutineBuilders.applyToggle(context6, address6, sharedPreferences6, key6, mutableState6, FreeBudsPro5Key.HIGH_QUALITY_AUDIO, booleanValue4,
                        new FreeBudsPro5SettingsState(null, null, null, null, Boolean.valueOf(booleanValue4), null, null, null, null, 495),
                        "high_quality", action6);
                return unit;
            case 6:
                Context context7 = this.context;
                String address7 = this.deviceAddress;
                SharedPreferences sharedPreferences7 = this.prefs;
                String key7 = this.prefKey;
                MutableState mutableState7 = this.state;
                boolean booleanValue5 = (Boolean) obj;
                Function1 action7 = (Function1) obj2;
                // Same call shape as kind 5; only the key, the position of the non-null field, the
                // trailing number and the label differ, as in kinds 7, 9, 10 and 11.
                CoroutineBuilders.applyToggle(context7, address7, sharedPreferences7, key7, mutableState7, FreeBudsPro5Key.DUAL_DEVICE, booleanValue5,
                        new FreeBudsPro5SettingsState(null, null, null, null, null, Boolean.valueOf(booleanValue5), null, null, null, 479),
                        "dual_device", action7);
                return unit;
            case 7:
                Context context8 = this.context;
                String address8 = this.deviceAddress;
                SharedPreferences sharedPreferences8 = this.prefs;
                String key8 = this.prefKey;
                MutableState mutableState8 = this.state;
                boolean booleanValue6 = (Boolean) obj;
                Function1 action8 = (Function1) obj2;
                CoroutineBuilders.applyToggle(context8, address8, sharedPreferences8, key8, mutableState8, FreeBudsPro5Key.CASE_PROMPT_SOUND, booleanValue6,
                        new FreeBudsPro5SettingsState(null, null, null, null, null, null, Boolean.valueOf(booleanValue6), null, null, 447),
                        "case_prompt_sound", action8);
                return unit;
            case 8:
                Context context9 = this.context;
                String address9 = this.deviceAddress;
                SharedPreferences sharedPreferences9 = this.prefs;
                String key9 = this.prefKey;
                MutableState mutableState9 = this.state;
                EarTipMaterial earTipSetting = (EarTipMaterial) obj;
                Function1 action9 = (Function1) obj2;
                // Like the default branch, this kind uses the second find-and-send helper pair;
                // the five capture slots take the setting, prefs, key, next callback and state in
                // that order.
                MultiStepFunction earTipSaver = new MultiStepFunction(6);
                earTipSaver.captureE = earTipSetting;
                earTipSaver.captureF = sharedPreferences9;
                earTipSaver.captureG = key9;
                earTipSaver.captureH = action9;
                earTipSaver.captureI = mutableState9;

                // A null device skips sending and hands false to the saver directly.
                BluetoothDevice device3 = CoroutineBuilders.findDevice(context9, address9);
                if (device3 != null) {
                    byte[] header3 = HuaweiDeviceUtil.HEADER;
                    byte[] command3 = earTipSetting.command;
                    HuaweiDeviceUtil.send(context9, device3, Arrays.copyOf(command3, command3.length), "freebuds-pro5 ear-tip=".concat(earTipSetting.id), earTipSaver);
                    return unit;
                }
                earTipSaver.invoke(Boolean.FALSE);
                return unit;
            case 9:
                Context context10 = this.context;
                String address10 = this.deviceAddress;
                SharedPreferences sharedPreferences10 = this.prefs;
                String key10 = this.prefKey;
                MutableState mutableState10 = this.state;
                boolean booleanValue7 = (Boolean) obj;
                Function1 action10 = (Function1) obj2;
                CoroutineBuilders.applyToggle(context10, address10, sharedPreferences10, key10, mutableState10, FreeBudsPro5Key.ADAPTIVE_VOLUME, booleanValue7,
                        new FreeBudsPro5SettingsState(Boolean.valueOf(booleanValue7), null, null, null, null, null, null, null, null, 510),
                        "adaptive_volume", action10);
                return unit;
            case 10:
                Context context11 = this.context;
                String address11 = this.deviceAddress;
                SharedPreferences sharedPreferences11 = this.prefs;
                String key11 = this.prefKey;
                MutableState mutableState11 = this.state;
                boolean booleanValue8 = (Boolean) obj;
                Function1 action11 = (Function1) obj2;
                CoroutineBuilders.applyToggle(context11, address11, sharedPreferences11, key11, mutableState11, FreeBudsPro5Key.HEAD_MOTION_CONTROL, booleanValue8,
                        new FreeBudsPro5SettingsState(null, Boolean.valueOf(booleanValue8), null, null, null, null, null, null, null, 509),
                        "head_motion", action11);
                return unit;
            case 11:
                Context context12 = this.context;
                String address12 = this.deviceAddress;
                SharedPreferences sharedPreferences12 = this.prefs;
                String key12 = this.prefKey;
                MutableState mutableState12 = this.state;
                boolean booleanValue9 = (Boolean) obj;
                Function1 action12 = (Function1) obj2;
                CoroutineBuilders.applyToggle(context12, address12, sharedPreferences12, key12, mutableState12, FreeBudsPro5Key.VOICE_CONTROL, booleanValue9,
                        new FreeBudsPro5SettingsState(null, null, Boolean.valueOf(booleanValue9), null, null, null, null, null, null, 507),
                        "voice_control", action12);
                return unit;
            default:
                Context context13 = this.context;
                String address13 = this.deviceAddress;
                SharedPreferences sharedPreferences13 = this.prefs;
                String key13 = this.prefKey;
                MutableState mutableState13 = this.state;
                SpatialMode spatialMode2 = (SpatialMode) obj;
                Function1 action13 = (Function1) obj2;
                // Mirrors kind 2 but reads the command from the mode itself and uses the second
                // helper pair with SpatialSettingSaver variant 1.
                SpatialSettingSaver spatialSettingSaver2 = new SpatialSettingSaver(1);
                spatialSettingSaver2.setting = spatialMode2;
                spatialSettingSaver2.prefs = sharedPreferences13;
                spatialSettingSaver2.prefKey = key13;
                spatialSettingSaver2.next = action13;
                spatialSettingSaver2.stateHolder = mutableState13;

                BluetoothDevice device4 = CoroutineBuilders.findDevice(context13, address13);
                if (device4 != null) {
                    byte[] header4 = HuaweiDeviceUtil.HEADER;
                    byte[] command4 = spatialMode2.command;
                    HuaweiDeviceUtil.send(context13, device4, Arrays.copyOf(command4, command4.length), "freebuds-pro5 spatial-mode=".concat(spatialMode2.id), spatialSettingSaver2);
                    return unit;
                }
                spatialSettingSaver2.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
