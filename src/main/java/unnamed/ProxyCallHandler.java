/*
 * Handles hooked calls as a Function1, with behaviour chosen by type. The fields methodName,
 * helper and delegate must be set before invoke. Type 0 looks at the first BluetoothDevice and
 * first String arguments, decides whether the target is Huawei, and for such targets sets the
 * call's result to whatever the delegate returns. Type 1 maps a Huawei device's command through
 * the delegate into a HuaweiMapping, posts it, and sets the result to null. Other types do the
 * same work for a fragment instance and then re-render it. All types read and write the static
 * HuaweiProxyHelper.J and L counters, and log through HookLogger.module.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import io.github.libxposed.api.XposedModule;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ProxyCallHandler implements Function1 {
    /**
     * Hooked method name. It appears in every log line, and in type 0 it is compared with
     * "setCommonCommand".
     */
    public String methodName;
    public HuaweiProxyHelper helper;
    /**
     * In type 0 this produces the replacement result from the argument list. In other types it
     * maps the arguments to a HuaweiMapping, or to null when there is no mapping.
     */
    public Function1 delegate;
    /**
     * 0 and 1 select the two device paths; any other value selects the fragment path.
     */
    public final int type;

    public ProxyCallHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                HookCallParams hookCallParams = (HookCallParams) obj;
                Function1 actionFunction = this.delegate;
                String str = this.methodName;
                HuaweiProxyHelper huaweiProxyHelper = this.helper;
                // first BluetoothDevice argument, if any
                Object deviceArg = null;
                Iterator it = hookCallParams.args.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof BluetoothDevice) {
                        deviceArg = next;
                        break;
                    }
                }
                // The instanceof recheck leaves bluetoothDevice null when no argument is a device.
                // The describe and check helpers below then receive null.
                BluetoothDevice bluetoothDevice = deviceArg instanceof BluetoothDevice ? (BluetoothDevice) deviceArg : null;
                // first String argument, if any
                Object stringArg = null;
                Iterator stringIterator = hookCallParams.args.iterator();
                while (stringIterator.hasNext()) {
                    Object next = stringIterator.next();
                    if (next instanceof String) {
                        stringArg = next;
                        break;
                    }
                }
                // The first String argument. It is used as a second way to identify a Huawei
                // target and as a fallback address for logging.
                String addressArg = stringArg instanceof String ? (String) stringArg : null;
                huaweiProxyHelper.getClass();
                // Either test is enough. For example, a call with no device but a String accepted
                // by isHuaweiAddress still counts as Huawei.
                boolean isHuawei = HuaweiProxyHelper.isHuaweiDevice(bluetoothDevice) || (addressArg != null && HuaweiProxyHelper.isHuaweiAddress(addressArg));
                if (Intrinsics.areEqual(str, "setCommonCommand")) {
                    // L is a static counter shared across all handlers and bumps once per
                    // setCommonCommand call. It is read after the increment, so the log shows the
                    // new value; every other method logs -1.
                    HuaweiProxyHelper.L++;
                }
                int callNumber = Intrinsics.areEqual(str, "setCommonCommand") ? HuaweiProxyHelper.L : -1;
                String argsText = HuaweiProxyHelper.describeArgs(hookCallParams.args);
                String deviceText = HuaweiProxyHelper.describeDevice(bluetoothDevice);
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(" proxy call#");
                sb.append(callNumber);
                sb.append(" args=");
                sb.append(argsText);
                Prefs.appendAll(sb, " device=", deviceText, " addressArg=", addressArg);
                sb.append(" isHuawei=");
                sb.append(isHuawei);
                String message = sb.toString();
                // Messages are written only at level 2 or above, and only once HookLogger.module is
                // set.
                if (LogLevel.current() >= 2) {
                    XposedModule xposedModule = HookLogger.module;
                    if (xposedModule != null) {
                        xposedModule.log(4, "HuaweiPods-Settings", message);
                    }
                }
                if (isHuawei) {
                    // The delegate receives the whole argument list. The value logged is read back
                    // from hookCallParams.result, so it shows what setResult actually stored.
                    hookCallParams.setResult(actionFunction.invoke(hookCallParams.args));
                    Object result = hookCallParams.result;
                    // The logged address prefers the device's address and falls back to the String
                    // argument; both can be null.
                    String address = bluetoothDevice != null ? bluetoothDevice.getAddress() : null;
                    if (address == null) {
                        address = addressArg;
                    }
                    String forcedMessage = str + " proxy forced result=" + result + " address=" + address;
                    if (LogLevel.current() >= 2) {
                        XposedModule xposedModule = HookLogger.module;
                        if (xposedModule != null) {
                            xposedModule.log(4, "HuaweiPods-Settings", forcedMessage);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HookCallParams hookCallParams = (HookCallParams) obj;
                String str = this.methodName;
                HuaweiProxyHelper huaweiProxyHelper = this.helper;
                Function1 actionFunction = this.delegate;
                // first BluetoothDevice argument, if any
                Object deviceArg = null;
                Iterator it = hookCallParams.args.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof BluetoothDevice) {
                        deviceArg = next;
                        break;
                    }
                }
                BluetoothDevice bluetoothDevice = deviceArg instanceof BluetoothDevice ? (BluetoothDevice) deviceArg : null;
                // Type 1 identifies a target by its device argument only; there is no String
                // fallback.
                List args = hookCallParams.args;
                huaweiProxyHelper.getClass();
                String message = str + " proxy command args=" + HuaweiProxyHelper.describeArgs(args) + " device=" + HuaweiProxyHelper.describeDevice(bluetoothDevice) + " isHuawei=" + HuaweiProxyHelper.isHuaweiDevice(bluetoothDevice);
                if (LogLevel.current() >= 2) {
                    XposedModule xposedModule = HookLogger.module;
                    if (xposedModule != null) {
                        xposedModule.log(4, "HuaweiPods-Settings", message);
                    }
                }
                // Only calls whose device is a Huawei device are intercepted. Every other call is left
                // untouched.
                if (HuaweiProxyHelper.isHuaweiDevice(bluetoothDevice)) {
                    // J is above zero while the fragment path's reflective updateAncUi call is
                    // running. During that window, commands for Huawei devices only get a null
                    // result; the delegate is not asked and nothing is posted.
                    if (HuaweiProxyHelper.J > 0) {
                        hookCallParams.setResult(null);
                        String swallowedMessage = str + " proxy command swallowed during internal Settings render";
                        if (LogLevel.current() >= 2) {
                            XposedModule xposedModule = HookLogger.module;
                            if (xposedModule != null) {
                                xposedModule.log(4, "HuaweiPods-Settings", swallowedMessage);
                            }
                        }
                    } else {
                        HuaweiMapping huaweiMapping = (HuaweiMapping) actionFunction.invoke(hookCallParams.args);
                        // A null mapping means the command has no supported translation. The
                        // result is still set to null, and this line logs at level 1, so it shows
                        // at lower verbosity than the trace messages.
                        if (huaweiMapping == null) {
                            hookCallParams.setResult(null);
                            String unsupportedMessage = str + " proxy command swallowed unsupported Huawei mapping args=" + HuaweiProxyHelper.describeArgs(hookCallParams.args);
                            if (LogLevel.current() >= 1) {
                                XposedModule xposedModule = HookLogger.module;
                                if (xposedModule != null) {
                                    xposedModule.log(4, "HuaweiPods-Settings", unsupportedMessage);
                                }
                            }
                        } else {
                            // The result becomes null whether or not postEvent reports a dispatch;
                            // that boolean only appears in the log.
                            boolean dispatched = HuaweiProxyHelper.postEvent(huaweiMapping);
                            hookCallParams.setResult(null);
                            String address = bluetoothDevice != null ? bluetoothDevice.getAddress() : null;
                            if (address == null) {
                                address = "null";
                            }
                            String handledMessage = str + " proxy command handled address=" + address + " selection=" + huaweiMapping + " dispatched=" + dispatched;
                            if (LogLevel.current() >= 1) {
                                XposedModule xposedModule = HookLogger.module;
                                if (xposedModule != null) {
                                    xposedModule.log(4, "HuaweiPods-Settings", handledMessage);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                HookCallParams hookCallParams = (HookCallParams) obj;
                String str = this.methodName;
                HuaweiProxyHelper huaweiProxyHelper = this.helper;
                Function1 actionFunction = this.delegate;
                List args = hookCallParams.args;
                huaweiProxyHelper.getClass();
                String argsText = HuaweiProxyHelper.describeArgs(args);
                // Here the check is made on hookCallParams.thisObject, not on a device argument.
                String fragmentText = HuaweiProxyHelper.S(hookCallParams.thisObject);
                // The same n0 check is evaluated again below to pick the branch, so both calls
                // must agree for the log to match the action.
                boolean isHuawei = HuaweiProxyHelper.n0(hookCallParams.thisObject);
                String message = Prefs.builderOf("MiuiHeadsetFragment.", str, " before args=", argsText, " ").append(fragmentText).append(" isHuawei=").append(isHuawei).toString();
                if (LogLevel.current() >= 2) {
                    XposedModule xposedModule = HookLogger.module;
                    if (xposedModule != null) {
                        xposedModule.log(4, "HuaweiPods-Settings", message);
                    }
                }
                if (HuaweiProxyHelper.n0(hookCallParams.thisObject)) {
                    // In this branch the call is only logged, and unlike type 1 no result is set
                    // here.
                    if (HuaweiProxyHelper.J > 0) {
                        String ignoredMessage = Prefs.concat("MiuiHeadsetFragment.", str, " ignored during internal Settings render");
                        if (LogLevel.current() >= 2) {
                            XposedModule xposedModule = HookLogger.module;
                            if (xposedModule != null) {
                                xposedModule.log(4, "HuaweiPods-Settings", ignoredMessage);
                            }
                        }
                    } else {
                        HuaweiMapping huaweiMapping = (HuaweiMapping) actionFunction.invoke(hookCallParams.args);
                        if (huaweiMapping == null) {
                            hookCallParams.setResult(null);
                            // j0 runs on the fragment in both the unsupported and the handled
                            // paths. In the handled path it runs after the reflective update.
                            HuaweiProxyHelper.j0(hookCallParams.thisObject);
                            String unsupportedMessage = Prefs.concat("MiuiHeadsetFragment.", str, " swallowed unsupported Huawei mapping args=", HuaweiProxyHelper.describeArgs(hookCallParams.args));
                            if (LogLevel.current() >= 1) {
                                XposedModule xposedModule = HookLogger.module;
                                if (xposedModule != null) {
                                    xposedModule.log(4, "HuaweiPods-Settings", unsupportedMessage);
                                }
                            }
                        } else {
                            boolean dispatched = HuaweiProxyHelper.postEvent(huaweiMapping);
                            // counts nested internal Settings renders
                            HuaweiProxyHelper.J++;
                            try {
                                // The arguments passed to updateAncUi are HuaweiProxyHelper.Q0()
                                // and Boolean.FALSE. A Throwable from this call is handed to
                                // createFailure and goes no further, so j0 and setResult still
                                // run.
                                PodsUtils.invokeDeclaredMethod(hookCallParams.thisObject, "updateAncUi", HuaweiProxyHelper.Q0(), Boolean.FALSE);
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            } finally {
                                HuaweiProxyHelper.J--;
                            }
                            HuaweiProxyHelper.j0(hookCallParams.thisObject);
                            hookCallParams.setResult(null);
                            String handledMessage = "MiuiHeadsetFragment." + str + " handled selection=" + huaweiMapping + " dispatched=" + dispatched;
                            if (LogLevel.current() >= 1) {
                                XposedModule xposedModule = HookLogger.module;
                                if (xposedModule != null) {
                                    xposedModule.log(4, "HuaweiPods-Settings", handledMessage);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
