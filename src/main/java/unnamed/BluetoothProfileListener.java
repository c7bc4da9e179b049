/*
 * Handles the callback for one Bluetooth profile proxy on behalf of a ProfileSession. When the
 * proxy arrives, it may ask that profile to connect the stored device, and it passes the proxy to
 * HeadsetController.releaseProxy afterwards. onServiceConnected runs entirely under host.lock and
 * stores the proxy in host.proxy, and onServiceDisconnected later releases whatever proxy host
 * holds at that point. A connect is attempted only for the expected profile, while the session is
 * active and still current, and while the device is neither connecting nor connected.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import io.github.libxposed.api.XposedModule;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

public final class BluetoothProfileListener implements BluetoothProfile.ServiceListener {
    public BluetoothDevice device;
    /**
     * The profile id this listener waits for; a proxy for any other profile is released at once.
     */
    public int profile;
    public ProfileSession host;

    @Override
    public void onServiceConnected(int currentProfile, BluetoothProfile proxy) {
        ProfileSession service = host;
        synchronized (service.lock) {
            service.proxy = proxy;
            // This release happens before the try block, so the finally block does not run it a
            // second time.
            if (currentProfile != profile) {
                HeadsetController.INSTANCE.getClass();
                HeadsetController.releaseProxy(service, proxy);
                return;
            }
            try {
                if (!service.active.get()) {
                    return;
                }
                HeadsetController.INSTANCE.getClass();
                if (!HeadsetController.isCurrentSession(service.sessionId)) {
                    return;
                }
                Object getConnectionStateResult;
                try {
                    getConnectionStateResult = proxy.getConnectionState(device);
                } catch (Throwable th) {
                    getConnectionStateResult = ResultKt.createFailure(th);
                }
                // A failed state query counts as 0, so the code falls through to the connect
                // attempt.
                int connectionState = ((Number) (getConnectionStateResult instanceof Result.Failure ? Integer.valueOf(0)
                        : getConnectionStateResult)).intValue();
                // States 1 and 2 are BluetoothProfile.STATE_CONNECTING and STATE_CONNECTED, so a
                // device that is already connecting or connected is only logged.
                if (connectionState == 1 || connectionState == 2) {
                    String str = "MiLink circulate experiment local bt connect skip profile=" + profile + " state=" + connectionState + " reason=schedule-local-clientConnect device=" + device.getAddress();
                    if (LogLevel.current() >= 1) {
                        XposedModule moduleLog = HookLogger.module;
                        if (moduleLog != null) {
                            moduleLog.log(4, "HuaweiPods-MiLink", str);
                        }
                    }
                } else {
                    // Any Throwable from the method lookup or the call becomes a Result failure
                    // and is logged together with the exception.
                    Object invokeConnectResult;
                    try {
                        // connect(BluetoothDevice) is looked up reflectively on the proxy
                        java.lang.reflect.Method connectMethod = proxy.getClass().getMethod("connect", BluetoothDevice.class);
                        connectMethod.invoke(proxy, device);
                        String str2 = "MiLink circulate experiment local bt connect profile=" + profile + " reason=schedule-local-clientConnect device=" + device.getAddress();
                        if (LogLevel.current() >= 1) {
                            XposedModule moduleLog2 = HookLogger.module;
                            if (moduleLog2 != null) {
                                moduleLog2.log(4, "HuaweiPods-MiLink", str2);
                            }
                        }
                        invokeConnectResult = Unit.INSTANCE;
                    } catch (Throwable th) {
                        invokeConnectResult = ResultKt.createFailure(th);
                    }
                    Throwable exception = Results.exceptionOrNull(invokeConnectResult);
                    if (exception != null) {
                        String str3 = "MiLink circulate experiment local bt connect profile failed profile=" + profile + " reason=schedule-local-clientConnect";
                        if (LogLevel.current() >= 1) {
                            XposedModule moduleLog3 = HookLogger.module;
                            if (moduleLog3 != null) {
                                moduleLog3.log(6, "HuaweiPods-MiLink", str3, exception);
                            }
                        }
                    }
                }
            } finally {
                // This also runs after the early returns for an inactive or stale session, so the
                // proxy is released on every path past the profile check.
                HeadsetController.INSTANCE.getClass();
                HeadsetController.releaseProxy(service, proxy);
            }
        }
    }

    @Override
    public void onServiceDisconnected(int currentProfile) {
        HeadsetController headsetController = HeadsetController.INSTANCE;
        ProfileSession service = host;
        BluetoothProfile proxy = service.proxy;
        headsetController.getClass();
        HeadsetController.releaseProxy(service, proxy);
    }
}
