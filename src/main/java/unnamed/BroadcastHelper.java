package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import io.github.libxposed.api.XposedModule;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * Registers the notification receiver (HuaweiPodsReceiver variant 1) in com.xiaomi.bluetooth once
 * the host hands the hooks a Context; later calls find it registered.
 */
public final class BroadcastHelper {
    public static HuaweiPodsReceiver receiver;

    private BroadcastHelper() {
    }

    public static synchronized boolean register(Context context) {
        if (receiver != null) {
            return false;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.device.action.ALIAS_CHANGED");
        filter.addAction("android.bluetooth.device.action.NAME_CHANGED");
        HuaweiPodsActionKt.addHuaweiPodsActions(filter, "chen.action.huaweipods.ui_init",
                "chen.action.huaweipods.sendstrongtoast", "chen.action.huaweipods.updatepodsnotification",
                "chen.action.huaweipods.config_changed", "chen.action.huaweipods.pod_images_changed",
                "chen.action.huaweipods.cancelpodsnotification");
        receiver = new HuaweiPodsReceiver(1, appContext);
        // The app and the Bluetooth process send these, so the receiver is exported.
        appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        XposedModule module = HookLogger.module;
        if (LogLevel.current() >= 1 && module != null) {
            module.log(4, "HuaweiPods", "notification receiver registered in " + appContext.getPackageName());
        }
        return true;
    }
}
