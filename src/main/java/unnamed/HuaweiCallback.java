/*
 * Handles the results of requests to Huawei earbuds, with the kind of result fixed by type. Each
 * instance carries the session id, address and model it was made for, and every branch acts only
 * while HuaweiState.isCurrentDevice still matches them. Results from an older session or another
 * device are therefore dropped. Outcomes are recorded by clearing HuaweiState.refreshing or
 * pending, by broadcasting the new state through HuaweiState.sendToAll, and by logging at level 1
 * or higher when HookLogger.module is set.
 */
package unnamed;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HuaweiCallback implements Function1 {
    public final int type;
    /**
     * Together with device and deviceAddress, this records the session the result belongs to; it
     * must be set before invoke runs.
     */
    public long sessionId;
    public DeviceModel device;
    public String deviceAddress;

    public HuaweiCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            // Battery refresh result: p0 is the success flag.
            case 0: {
                long sessionId = this.sessionId;
                String deviceAddress = this.deviceAddress;
                DeviceModel device = this.device;
                boolean switchOn = (Boolean) p0;
                if (HuaweiState.isCurrentDevice(sessionId, deviceAddress, device)) {
                    // The refresh counts as finished whether it succeeded or not; only a failure
                    // is logged.
                    HuaweiState.refreshing = false;
                    if (!switchOn) {
                        String message = Prefs.concat("Huawei RFCOMM battery refresh failed device=", deviceAddress);
                        // Messages are written only at log level 1 or higher, and only once a
                        // module has been attached.
                        if (LogLevel.current() >= 1) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-HuaweiHfp", message);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Any request acknowledgement: only a false result clears pending, and a true one
            // leaves it set.
            case 1: {
                long sessionId = this.sessionId;
                String deviceAddress = this.deviceAddress;
                DeviceModel device = this.device;
                if (!(Boolean) p0) {
                    if (HuaweiState.isCurrentDevice(sessionId, deviceAddress, device)) {
                        HuaweiState.pending = false;
                    }
                }
                return Unit.INSTANCE;
            }
            // Equalizer query reply: p0 holds the raw packet bytes.
            case 2: {
                long sessionId = this.sessionId;
                String deviceAddress = this.deviceAddress;
                DeviceModel device = this.device;
                byte[] data = (byte[]) p0;
                Unit unit = Unit.INSTANCE;
                // Parsing runs before the device check, so it happens even for a reply that is
                // then dropped.
                EqualizerSettings parsed = HuaweiPacketCodec.parseSettings(data);
                if (HuaweiState.isCurrentDevice(sessionId, deviceAddress, device)) {
                    // pending is cleared for any reply from the current device, including one
                    // without a verified state.
                    HuaweiState.pending = false;
                    // Only a parse result marked verified is broadcast; a null or unverified
                    // result is just logged.
                    if (parsed != null && parsed.verified) {
                        final ActionHandler2 assigner = new ActionHandler2(28);
                        assigner.target = parsed;
                        // Keeps the write to target ordered before the assigner is handed to other
                        // code.
                        VarHandle.storeStoreFence();
                        // The same action name and the same assigner go to the app and the hosts.
                        HuaweiState.sendToAll("example.action.huaweipods.huawei_equalizer_changed", assigner);
                        String message = "Huawei equalizer state confirmed id=" + parsed.selectedId + " device=" + deviceAddress;
                        if (LogLevel.current() >= 1) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-HuaweiHfp", message);
                            }
                        }
                    } else {
                        String message = Prefs.concat("Huawei equalizer state query returned no verified state device=", deviceAddress);
                        if (LogLevel.current() >= 1) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-HuaweiHfp", message);
                            }
                        }
                    }
                }

                return unit;
            }
            // Every other type treats p0 as a gesture state and broadcasts it, without touching
            // pending.
            default: {
                long sessionId = this.sessionId;
                String deviceAddress = this.deviceAddress;
                DeviceModel device = this.device;
                HuaweiGestureState gesture = (HuaweiGestureState) p0;
                Unit unit = Unit.INSTANCE;
                if (HuaweiState.isCurrentDevice(sessionId, deviceAddress, device)) {
                    final ActionHandler2 assigner = new ActionHandler2(27);
                    assigner.target = gesture;
                    VarHandle.storeStoreFence();
                    HuaweiState.sendToAll("example.action.huaweipods.huawei_gesture_changed", assigner);
                    String message = "Huawei gesture state confirmed device=" + deviceAddress + " double=" + gesture.doubleTap
                            + " triple=" + gesture.tripleTap + " swipe=" + gesture.swipe;
                    if (LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-HuaweiHfp", message);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
