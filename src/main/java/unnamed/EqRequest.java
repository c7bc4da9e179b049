package unnamed;

import io.github.libxposed.api.XposedModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of writing a built-in equalizer preset to the earbuds (true when the frame went out).
 * A written preset is read back, so that the app hears it only once the earbuds confirm it.
 */
public final class EqRequest implements Function1 {
    public long sessionId;
    public String address;
    public DeviceModel route;
    public int presetId;

    @Override
    public Object invoke(Object sent) {
        if (!HuaweiState.isCurrentDevice(sessionId, address, route)) {
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(sent)) {
            HuaweiState.refreshEqualizer(true);
        } else if (LogLevel.current() >= 1) {
            XposedModule module = HookLogger.module;
            if (module != null) {
                module.log(4, "HuaweiPods-HuaweiHfp", "Huawei equalizer preset write failed preset=" + presetId + " device=" + address);
            }
        }
        return Unit.INSTANCE;
    }
}
