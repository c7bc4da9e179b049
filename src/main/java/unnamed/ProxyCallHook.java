/*
 * Holds two hook callbacks for an Xposed module, each called with the hooked call's
 * HookCallParams. Variant 0 reads the first call argument as an address string, and the default
 * variant reads the hooked object's mDevice field as a BluetoothDevice. When the helper classifies
 * that address or device as a match, the callback replaces the call's result with the value from
 * arg$1. Log lines go through HookLogger.module, but only when LogLevel.current() is at least 2
 * and a module is set. Any $arity other than 0 takes the default path.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import io.github.libxposed.api.XposedModule;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

// Hook callbacks that force the result for Huawei devices; $arity selects the variant.
public final class ProxyCallHook implements Function1 {
    public final int $arity;
    public HuaweiProxyHelper this$0;
    /**
     * Variant 0 uses this value as a prefix for its log lines. The default variant uses it as the
     * hooked method's name in its log lines.
     */
    public String this$1;
    /**
     * Produces the forced result. It is invoked only after a positive match, once per matching
     * call.
     */
    public Function0 arg$1;

    @Override
    public final Object invoke(Object p0) {
        switch (this.$arity) {
            case 0: {
                HuaweiProxyHelper helper = this.this$0;
                String prefix = this.this$1;
                Function0 action = this.arg$1;
                HookCallParams params = (HookCallParams) p0;
                Object first = params.args.get(0);
                String address = null;
                // A first argument that is not a String leaves address null, so the hook returns
                // without logging or changing the result.
                if (first instanceof String) {
                    address = (String) first;
                }
                if (address != null) {
                    helper.getClass();
                    boolean isHuawei = HuaweiProxyHelper.isHuaweiAddress(address);
                    // The known-device map and current address are read only to build the log
                    // message. They play no part in the decision.
                    LinkedHashMap oldKnown = HuaweiProxyHelper.knownDevices;
                    String current = HuaweiProxyHelper.deviceAddress;
                    String message = prefix + " proxy string call address=" + address + " isHuawei=" + isHuawei
                            + " oldKnown=" + oldKnown + " current=" + current;
                    if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-Settings", message);
                        }
                    }
                    if (isHuawei) {
                        // The forced value is read back from params.result for the following log
                        // line.
                        params.setResult(action.invoke());
                        String forcedMessage = prefix + " proxy forced result=" + params.result + " address=" + address;
                        if (LogLevel.current() >= 2) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-Settings", forcedMessage);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String methodName = this.this$1;
                HuaweiProxyHelper helper = this.this$0;
                Function0 action = this.arg$1;
                HookCallParams params = (HookCallParams) p0;
                Object lookup;
                try {
                    // Reading mDevice may throw. The Throwable is wrapped as a Result failure
                    // instead of propagating, and it is mapped to a null device below.
                    Object field = PodsUtils.getFieldValue(params.thisObject, "mDevice");
                    if (field instanceof BluetoothDevice) {
                        lookup = (BluetoothDevice) field;
                    } else {
                        lookup = null;
                    }
                } catch (Throwable throwable) {
                    lookup = ResultKt.createFailure(throwable);
                }
                // A failure or a field that is not a BluetoothDevice both yield null. That null is
                // still passed to the helper's describe and match checks.
                BluetoothDevice device = (BluetoothDevice) (!(lookup instanceof Result.Failure) ? lookup : null);
                Object oldResult = params.result;
                helper.getClass();
                String description = HuaweiProxyHelper.describeDevice(device);
                boolean isHuawei = HuaweiProxyHelper.isHuaweiDevice(device);
                String message = "Activity." + methodName + " old=" + oldResult + " device=" + description + " isHuawei=" + isHuawei;
                if (LogLevel.current() >= 2) {
                    XposedModule module = HookLogger.module;
                    if (module != null) {
                        module.log(4, "HuaweiPods-Settings", message);
                    }
                }
                // Same forcing step as variant 0. The original result is visible only in the
                // preceding log line.
                if (HuaweiProxyHelper.isHuaweiDevice(device)) {
                    params.setResult(action.invoke());
                    String forcedMessage = "Activity." + methodName + " forced=" + params.result;
                    if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-Settings", forcedMessage);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ProxyCallHook(int n) {
        this.$arity = n;
    }
}
