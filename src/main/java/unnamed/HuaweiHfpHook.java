package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * The earbuds controller's hook module in com.android.bluetooth. Its vendor-AT side answers
 * FreeBuds 3's HFP battery commands (protocol.md §5) through the host's HeadsetNativeInterface and
 * turns battery reports into the battery broadcast.
 */
public final class HuaweiHfpHook extends HookModule {
    public static final String PACKAGE = "com.android.bluetooth";
    // AOSP's HeadsetHalConstants.AT_RESPONSE_OK
    private static final int AT_RESPONSE_OK = 1;
    // The tree gives no reply text; the headset only needs a supported answer before it reports.
    private static final String CAPABILITY_RESPONSE = "+HUAWEIBATTERY: 1";

    public final String tag = "HuaweiPods-HuaweiHfp";

    @Override
    public void onLoad() {
    }

    @Override
    public void onInit() {
        HuaweiState.preferences = this.preferences;
        // At package load the host often has no Application yet; then this waits for its attach.
        try {
            HostApplication.whenAttached(this, context -> {
                BluetoothTaskRunner.attach(context);
                BluetoothReceivers.register(context);
            });
        } catch (Throwable e) {
            log(6, "application hook failed", e);
        }
        for (String name : new String[] {"processVendorSpecificAt", "processUnknownAt"}) {
            try {
                Method method = findMethod("com.android.bluetooth.hfp.HeadsetStateMachine", name, String.class, BluetoothDevice.class);
                CallbackRouter vendorAt = new CallbackRouter(4);
                vendorAt.capture = this;
                vendorAt.tag = method;
                hookBefore(method, vendorAt);
            } catch (Throwable e) {
                log(6, "vendor AT hook failed method=" + name, e);
            }
        }
    }

    /** The value of a field declared by the object's class or a superclass; null when absent. */
    public static Object readField(Object target, String name) {
        for (Class<?> type = target == null ? null : target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** The HeadsetNativeInterface the state machine answers the headset through. */
    public static Object findNativeInterface(Object stateMachine) {
        return readField(stateMachine, "mNativeInterface");
    }

    public static boolean sendCapabilityResponse(Object nativeInterface, BluetoothDevice device) throws ReflectiveOperationException {
        Method method = nativeInterface.getClass().getMethod("atResponseString", BluetoothDevice.class, String.class);
        return Boolean.TRUE.equals(method.invoke(nativeInterface, device, CAPABILITY_RESPONSE));
    }

    public static Boolean sendTerminalOk(Object nativeInterface, BluetoothDevice device) throws ReflectiveOperationException {
        Method method = nativeInterface.getClass().getMethod("atResponseCode", BluetoothDevice.class, int.class, int.class);
        return Boolean.TRUE.equals(method.invoke(nativeInterface, device, AT_RESPONSE_OK, 0));
    }

    /**
     * Ends the headset's pending battery command with OK, as the host's own handler would have;
     * a failure is logged and the report is still dispatched.
     */
    public final void releaseBatteryStream(Object stateMachine, BluetoothDevice device) {
        try {
            Object nativeInterface = stateMachine == null ? null : findNativeInterface(stateMachine);
            if (nativeInterface == null) {
                throw new NoSuchFieldException("HeadsetNativeInterface");
            }
            sendTerminalOk(nativeInterface, device);
        } catch (Throwable e) {
            log(6, "FreeBuds 3 battery OK failed address=" + device.getAddress(), e);
        }
    }

    /**
     * Takes a vendor AT command from the headset: a battery report becomes the earbuds' battery
     * state, and anything else is left to the host. Returns whether it was a battery report.
     */
    public final boolean dispatchAt(String command, BluetoothDevice device, Object stateMachine, String source) {
        BatteryReport report = BatteryParser.parseBatteryParams(command);
        if (report == null) {
            if (LogLevel.current() >= 2) {
                log(4, "vendor AT ignored source=" + source + " device=" + device.getAddress(), null);
            }
            return false;
        }
        HuaweiState.takeHfpBattery(device, report.params);
        if (LogLevel.current() >= 1) {
            log(4, "HFP battery updated source=" + source + " device=" + device.getAddress(), null);
        }
        return true;
    }

    private void log(int priority, String message, Throwable error) {
        XposedModule module = HookLogger.module;
        if (module == null) {
            return;
        }
        if (error != null) {
            if (LogLevel.current() >= 1) {
                module.log(priority, this.tag, message, error);
            }
        } else {
            module.log(priority, this.tag, message);
        }
    }

    /** The receiver's kind 0: app requests (ui_init answers with the alive reply) and screen events. */
    static final String[] REQUEST_ACTIONS = {"ui_init", "refresh_status", "device_route_reset",
            "device_route_probe_request", "connect_pod_request"};
    /** The receiver's kind 1: the earbuds controller's requests from the app and the other hosts. */
    static final String[] CONTROL_ACTIONS = {"huawei_spatial_set", "huawei_anc_refresh", "freeclip2_audio_set",
            "ui_init", "huawei_low_latency_set", "huawei_equalizer_refresh", "anc_select", "huawei_anc_level_set",
            "smart_audio_freeclip2_query_result", "refresh_status", "cycle_anc", "huawei_equalizer_preset_set",
            "shared_control_request", "huawei_gesture_set", "smart_audio_freeclip2_state", "huawei_spatial_refresh",
            "huawei_gesture_refresh", "smart_audio_freeclip2_result", "huawei_legacy_debug_send", "freeclip2_audio_refresh"};

    /** The filter for a receiver kind; module actions are added under every prefix spelling. */
    public static IntentFilter filterFor(int kind) {
        IntentFilter filter = new IntentFilter();
        String[] actions;
        if (kind == 0) {
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            actions = REQUEST_ACTIONS;
        } else {
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            actions = CONTROL_ACTIONS;
        }
        for (String action : actions) {
            HuaweiPodsActionKt.addHuaweiPodsAction(filter, HuaweiPodsAction.PREFIX + action);
        }
        return filter;
    }
}
