/*
 * Handles the two user actions of an active noise control screen: choosing a mode and choosing a
 * level. The caseId picks the action. Case 0 takes the chosen mode and any other id takes an
 * Integer level. Both branches first load the device configuration from the preferences and two of
 * the state fields. They then check the input against what that configuration supports and write
 * the accepted value into the MutableState fields. Finally they send an explicit broadcast with
 * the address, the device name, an optional route and the value. Every field must be assigned
 * before invoke is called. A rejected input returns Unit without changing state or broadcasting.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class AncBroadcastSender implements Function1 {

    // The field names fit case 1; case 0 uses transparencyLevel for the device name,
    // noiseLevel for the address, noiseEnabled for the noise level, deviceName for the
    // transparency level and deviceAddress for the noise switch.
    public final int caseId;
    /**
     * Read only by loadDeviceConfig, together with the two states that hold the device name and
     * address in each case.
     */
    public SharedPreferences preferences;
    public MutableState transparencyLevel;
    public MutableState ancMode;
    public MutableState noiseLevel;
    public MutableState noiseEnabled;
    public MutableState deviceName;
    public MutableState deviceAddress;
    /**
     * Used only to send the broadcast at the end of each branch.
     */
    public Context context;

    /**
     * 0 selects mode handling; any other value selects level handling in the default branch.
     */
    public AncBroadcastSender(final int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object context) {
        final int caseId = this.caseId;
        final Object instance = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                final MutableState mutableState = this.ancMode;
                final SharedPreferences sharedPreferences = this.preferences;
                final MutableState mutableState3 = this.transparencyLevel;
                final MutableState mutableState4 = this.noiseLevel;
                final MutableState mutableState2 = this.noiseEnabled;
                final MutableState mutableState5 = this.deviceName;
                final Context context2 = this.context;
                final MutableState mutableState6 = this.deviceAddress;
                // The argument must be an AncMode2; any other type fails at this cast.
                final AncMode2 ancMode2 = (AncMode2) context;
                // An invalid mode, or a device without ANC support, ends the call with no state
                // change and no broadcast.
                if (MathUtils.isValidMode(ancMode2)) {
                    final DeviceModel deviceInfo = HuaweiPodsUiKt.loadDeviceConfig(sharedPreferences, mutableState3, mutableState4);
                    if (HuaweiAncUtil.supportsAnc(deviceInfo)) {
                        // A transparency request on a device without transparency support is sent
                        // as OFF. The state then shows OFF too, so the UI matches what was sent.
                        AncMode2 off = ancMode2;
                        if (ancMode2 == AncMode2.TRANSPARENCY) {
                            off = ancMode2;
                            if (!HuaweiAncUtil.supportsTransparency(deviceInfo)) {
                                off = AncMode2.OFF;
                            }
                        }
                        // The state changes before the broadcast and does not wait for any reply.
                        mutableState.setValue(off);
                        final Intent intent = new Intent("example.action.huaweipods.anc_select");
                        intent.putExtra("address", (String) mutableState4.getValue());
                        intent.putExtra("device_name", (String) mutableState3.getValue());
                        final String route = HuaweiAncUtil.routeName(deviceInfo);
                        // The route extra is left out rather than sent as null.
                        if (route != null) {
                            intent.putExtra("device_route", route);
                        }
                        // The status extra carries the mode's own code, not its ordinal.
                        intent.putExtra("status", off.code);
                        if (HuaweiAncUtil.supportsAnc(deviceInfo) || (off == AncMode2.TRANSPARENCY && HuaweiAncUtil.supportsTransparency(deviceInfo))) {
                            final int ordinal = off.ordinal();
                            Integer value = null;
                            // Only the modes with ordinal 2 or 3 carry a submode. Ordinals 0 and 1
                            // send only the status.
                            switch (ordinal) {
                                case 2: {
                                    final Object level = mutableState2.getValue();
                                    final int n = ((Number) level).intValue();
                                    // The stored noise level is sent only while the boolean switch
                                    // state is true and the device supports that level. Otherwise
                                    // no submode extra is added.
                                    if ((Boolean) mutableState6.getValue() && ModePresets.isLevelSupported(deviceInfo, n)) {
                                        value = (Integer) level;
                                        break;
                                    }
                                    break;
                                }
                                case 3: {
                                    final Object level = mutableState5.getValue();
                                    final int n2 = ((Number) level).intValue();
                                    // The stored transparency level is sent only if it is one of
                                    // the device's allowed values.
                                    if (ModePresets.getAllowedValues(deviceInfo).contains(Integer.valueOf(n2))) {
                                        value = (Integer) level;
                                        break;
                                    }
                                    break;
                                }
                                case 0:
                                case 1:
                                    break;
                                // After throwIllegalStateUnsupported, null is returned instead of
                                // Unit, and nothing is broadcast.
                                default: {
                                    EasingCurve.throwIllegalStateUnsupported();
                                    return null;
                                }
                            }
                            if (value != null) {
                                intent.putExtra("submode", (int) value);
                            }
                        }
                        // Restricting the intent to one package makes it an explicit broadcast
                        // that no other app receives.
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context2.sendBroadcast(intent);
                    }
                }
                return instance;
            }
            default: {
                final MutableState mutableState7 = this.ancMode;
                final MutableState mutableState8 = this.transparencyLevel;
                final MutableState mutableState9 = this.noiseLevel;
                final MutableState mutableState10 = this.noiseEnabled;
                final SharedPreferences sharedPreferences2 = this.preferences;
                final MutableState mutableState11 = this.deviceName;
                final MutableState mutableState12 = this.deviceAddress;
                final Context context3 = this.context;
                // The argument must be a non-null Integer, because it is unboxed on the next line.
                Integer n3 = (Integer) context;
                final int intValue = n3;
                final DeviceModel deviceInfo2 = HuaweiPodsUiKt.loadDeviceConfig(sharedPreferences2, mutableState11, mutableState12);
                int value2;
                // With a direction dial, any level is accepted after clamping to 0..8, whatever
                // the current mode. For example, 12 becomes 8 and -3 becomes 0.
                if (HuaweiAncUtil.supportsAncDirectionDial(deviceInfo2)) {
                    value2 = RangesKt.coerceIn(intValue, 0, 8);
                } else if (HuaweiAncUtil.supportsAnc(deviceInfo2) && mutableState7.getValue() == AncMode2.NOISE_CANCELLATION) {
                    // In noise cancellation mode, an unsupported level is dropped silently and the
                    // call returns.
                    if (!ModePresets.isLevelSupported(deviceInfo2, intValue)) {
                        n3 = null;
                    }
                    if (n3 == null) {
                        return instance;
                    }
                    value2 = n3;
                } else {
                    // Outside the two handled modes, and without a dial, the level is ignored.
                    if (!HuaweiAncUtil.supportsTransparency(deviceInfo2) || mutableState7.getValue() != AncMode2.TRANSPARENCY) {
                        return instance;
                    }
                    if (!ModePresets.getAllowedValues(deviceInfo2).contains(n3)) {
                        n3 = null;
                    }
                    if (n3 == null) {
                        return instance;
                    }
                    value2 = n3;
                }
                // The target state depends on the current mode. On the dial path with a mode such
                // as OFF, the value goes to the noise level and turns the noise switch on.
                if (mutableState7.getValue() == AncMode2.TRANSPARENCY) {
                    mutableState8.setValue(value2);
                } else {
                    mutableState9.setValue(value2);
                    mutableState10.setValue(Boolean.TRUE);
                }
                final Intent intent2 = new Intent("example.action.huaweipods.huawei_anc_level_set");
                intent2.putExtra("address", (String) mutableState12.getValue());
                intent2.putExtra("device_name", (String) mutableState11.getValue());
                final String route2 = HuaweiAncUtil.routeName(deviceInfo2);
                if (route2 != null) {
                    intent2.putExtra("device_route", route2);
                }
                // This is the value after clamping or validation, the same value just stored in
                // state.
                intent2.putExtra("level", value2);
                intent2.setPackage("com.android.bluetooth");
                intent2.addFlags(268435456);
                context3.sendBroadcast(intent2);
                return instance;
            }
        }
    }

}
