/*
 * Hook callback run with a proxied Bluetooth call's parameters. It finds the first BluetoothDevice
 * among the arguments, bumps a shared static counter, and logs the call when the log level is at
 * least 2 and a module is set. If isHuaweiDevice accepts the device, it sets the call's result to
 * null. Mode 0 counts every call and also logs the arguments, while any other mode counts only
 * getDeviceConfig calls. The owner and methodName fields are not constructor parameters and must
 * be assigned before invoke runs.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import io.github.libxposed.api.XposedModule;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyHook implements Function1 {
    /**
     * A value of 0 selects the argument-logging branch; every other value selects the default
     * branch.
     */
    public final int mode;
    /**
     * This field is dereferenced through getClass in both branches, so a null owner throws
     * NullPointerException when invoke runs.
     */
    public HuaweiProxyHelper owner;
    public String methodName;

    public ProxyHook(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                HuaweiProxyHelper helper = this.owner;
                String name = this.methodName;
                HookCallParams params = (HookCallParams) obj;
                Iterator iterator = params.args.iterator();
                Object found;
                // Scans the arguments in order and stops at the first BluetoothDevice. If there is
                // none, device ends up null and is still passed to isHuaweiDevice and
                // describeDevice.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof BluetoothDevice) {
                            found = next;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                BluetoothDevice device = found instanceof BluetoothDevice ? (BluetoothDevice) found : null;
                // proxyCallCount is static and shared by every mode-0 hook. The incremented value
                // appears in the log, so the third such call logs "before#3".
                HuaweiProxyHelper.proxyCallCount++;
                helper.getClass();
                boolean isHuawei = HuaweiProxyHelper.isHuaweiDevice(device);
                String beforeMessage = name + " proxy before#" + HuaweiProxyHelper.proxyCallCount + " args=" + HuaweiProxyHelper.describeArgs(params.args) + " device=" + HuaweiProxyHelper.describeDevice(device) + " isHuawei=" + isHuawei;
                // The message is always built, but it is only written at level 2 or above and only
                // once HookLogger.module is set.
                if (LogLevel.current() >= 2) {
                    XposedModule module = HookLogger.module;
                    if (module != null) {
                        module.log(4, "HuaweiPods-Settings", beforeMessage);
                    }
                }
                if (isHuawei) {
                    // Only accepted devices get a null result; for any other device the call's
                    // result is left untouched.
                    params.setResult(null);
                    String swallowedMessage = name + " proxy swallowed for virtual Huawei device";
                    if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-Settings", swallowedMessage);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String name = this.methodName;
                HuaweiProxyHelper helper = this.owner;
                HookCallParams params = (HookCallParams) obj;
                Iterator iterator = params.args.iterator();
                Object found;
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof BluetoothDevice) {
                            found = next;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                BluetoothDevice device = found instanceof BluetoothDevice ? (BluetoothDevice) found : null;
                // Only a getDeviceConfig call advances deviceConfigCallCount. For any other name
                // the log shows -1 as the count, for example "name proxy before#-1".
                if (Intrinsics.areEqual(name, "getDeviceConfig")) {
                    HuaweiProxyHelper.deviceConfigCallCount++;
                }
                helper.getClass();
                boolean isHuawei = HuaweiProxyHelper.isHuaweiDevice(device);
                String beforeMessage = name + " proxy before#" + (Intrinsics.areEqual(name, "getDeviceConfig") ? HuaweiProxyHelper.deviceConfigCallCount : -1) + " device=" + HuaweiProxyHelper.describeDevice(device) + " isHuawei=" + isHuawei;
                if (LogLevel.current() >= 2) {
                    XposedModule module = HookLogger.module;
                    if (module != null) {
                        module.log(4, "HuaweiPods-Settings", beforeMessage);
                    }
                }
                if (isHuawei) {
                    params.setResult(null);
                    String swallowedMessage = name + " proxy swallowed for virtual Huawei device";
                    if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-Settings", swallowedMessage);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
