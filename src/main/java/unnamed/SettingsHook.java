package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * Hooks of com.android.settings: MIUI's headset page (MiuiHeadsetActivity) opened by the app for
 * Huawei earbuds. The app marks them with the fake device id (BluetoothSettingsOpener); the MIUI
 * headset service knows nothing of them, so the page's calls to it are answered by the module: a
 * config read is swallowed (ProxyHook), checkSupport answers supported (HuaweiPodsLambda 26), and
 * a setCommonCommand carrying a noise control mode goes to the Bluetooth process as anc_select
 * (ProxyCallHandler 1). The page's headset fragment shows the mode the earbuds report (receiver
 * kind 4, SettingsPageState).
 */
public final class SettingsHook extends HookModule {
    public static final String PACKAGE = "com.android.settings";
    public static final String HEADSET_ACTIVITY = "com.android.settings.bluetooth.MiuiHeadsetActivity";
    /** The headset-service calls the page makes; getDeviceConfig is counted apart (ProxyHook mode 1). */
    public static final List<String> PROXY_METHODS = Arrays.asList("getDeviceConfig", "setCommonCommand", "checkSupport");

    private final Set<Method> proxied = new HashSet<>();

    /** The receiver's kind 4: the earbuds' state from the Bluetooth process and the app's settings changes. */
    static final String[] STATE_ACTIONS = {
            "chen.action.huaweipods.pod_images_changed", "chen.action.huaweipods.pods_disconnected",
            "chen.action.huaweipods.pods_battery_changed", "chen.action.huaweipods.huawei_anc_level_changed",
            "chen.action.huaweipods.pods_anc_select", "chen.action.huaweipods.pods_connected",
            "chen.action.huaweipods.huawei_gesture_changed", "chen.action.huaweipods.config_changed",
            "chen.action.huaweipods.freeclip2_audio_changed"};

    @Override
    public void onLoad() {
        SettingsPageState.INSTANCE.preferences = this.preferences;
    }

    @Override
    public void onInit() {
        try {
            HostApplication.whenAttached(this, context -> {
                SettingsPageState.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                IntentFilter filter = HuaweiPodsActionKt.addHuaweiPodsActions(new IntentFilter(), STATE_ACTIONS);
                // The Bluetooth process and the app are other packages.
                SettingsPageState.appContext.registerReceiver(new HuaweiPodsRequestReceiver(4), filter, Context.RECEIVER_EXPORTED);
            });
            hookAfter(findMethod(HEADSET_ACTIVITY, "onCreate", Bundle.class), params -> {
                onPageCreated((Activity) ((HookCallParams) params).thisObject);
                return Unit.INSTANCE;
            });
        } catch (ReflectiveOperationException | java.security.NoSuchAlgorithmException e) {
            log("settings hook failed", e);
        }
    }

    /** Takes the page's device as a Huawei one when the app opened it, and hooks the page's service client. */
    public void onPageCreated(Activity page) {
        HuaweiProxyHelper.updateContext(page);
        Intent intent = page.getIntent();
        BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
        if (device != null && LogLevel.fakeDeviceId().equals(intent.getStringExtra("DEVICE_ID"))) {
            String name = device.getAlias();
            synchronized (HuaweiProxyHelper.knownDevices) {
                HuaweiProxyHelper.knownDevices.put(device.getAddress().toUpperCase(Locale.ROOT),
                        DeviceConfigStore.resolveModel(SettingsPageState.INSTANCE.preferences, device.getAddress(), name));
            }
            HuaweiProxyHelper.deviceAddress = device.getAddress();
            HuaweiProxyHelper.deviceName = name;
        }
        // The service client is one of the page's fields: the object whose class has the calls.
        for (Class<?> type = page.getClass(); type != Activity.class && type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(page);
                    if (value != null) {
                        hookProxy(value.getClass());
                        trackFragment(value, device);
                    }
                } catch (ReflectiveOperationException | java.security.NoSuchAlgorithmException | RuntimeException e) {
                    log("settings proxy hook failed on " + field.getName(), e);
                }
            }
        }
    }

    private void hookProxy(Class<?> type) throws java.security.NoSuchAlgorithmException {
        for (Method method : type.getDeclaredMethods()) {
            if (!PROXY_METHODS.contains(method.getName()) || !Arrays.asList(method.getParameterTypes()).contains(BluetoothDevice.class)) {
                continue;
            }
            // A page opens many times; its client's methods are hooked once.
            if (!this.proxied.add(method)) {
                continue;
            }
            String name = method.getName();
            if (name.equals("setCommonCommand")) {
                ProxyCallHandler command = new ProxyCallHandler(1);
                command.methodName = name;
                command.helper = HuaweiProxyHelper.INSTANCE;
                command.delegate = HuaweiProxyHelper::toMapping;
                hookBefore(method, command);
            } else if (name.equals("checkSupport")) {
                HuaweiPodsLambda support = new HuaweiPodsLambda(26);
                support.capture2 = name;
                Class<?> answer = method.getReturnType();
                // Supported, in the form the method answers it.
                support.capture3 = (ForcedResult) () -> answer == int.class || answer == Integer.class ? (Object) 1 : Boolean.TRUE;
                hookBefore(method, support);
            } else {
                ProxyHook hook = new ProxyHook(1);
                hook.owner = HuaweiProxyHelper.INSTANCE;
                hook.methodName = name;
                hookBefore(method, hook);
            }
        }
    }

    /**
     * A page field holding the headset fragment (its class renders the noise control mode with
     * updateAncUi) of Huawei earbuds is kept with their device, so that the modes the earbuds
     * report are shown on it (SettingsPageState.refreshViews); the current earbuds' fragment shows
     * the mode last reported at once, also when reported before the host started again.
     */
    private static void trackFragment(Object value, BluetoothDevice device) {
        if (device == null || !HuaweiProxyHelper.n0(value)) {
            return;
        }
        for (Method method : value.getClass().getDeclaredMethods()) {
            if (method.getName().equals("updateAncUi")) {
                SettingsPageState.trackedViews.put(value, device);
                SettingsPageState.pageFragments.put(value, device);
                int saved = SettingsPageState.savedAnc(device.getAddress());
                if (SettingsPageState.isCurrentDevice(device)) {
                    HuaweiProxyHelper.showAnc(value, SettingsPageState.ancStatus);
                } else if (saved >= 0) {
                    HuaweiProxyHelper.showAnc(value, saved);
                }
                return;
            }
        }
    }

    private static void log(String message, Throwable error) {
        XposedModule module = HookLogger.module;
        if (LogLevel.current() >= 1 && module != null) {
            module.log(6, "HuaweiPods-Settings", message, error);
        }
    }

    /** Calls of checkSupport seen by the proxied-call hook, for its log. */
    public static int checkSupportCalls;

    public static boolean isHuaweiDevice(android.bluetooth.BluetoothDevice device) {
        return HuaweiProxyHelper.isHuaweiDevice(device);
    }

    public static String describe(android.bluetooth.BluetoothDevice device) {
        return HuaweiProxyHelper.describeDevice(device);
    }
}
