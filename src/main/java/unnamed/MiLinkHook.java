package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import io.github.libxposed.api.XposedModule;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * Hooks of com.milink.service (the control-centre card): the receiver's kind 3 takes the earbuds'
 * state from the Bluetooth process and the app's settings changes, and AncState gets the host's
 * Context and the module's preferences.
 */
public final class MiLinkHook extends HookModule {
    public static final String PACKAGE = "com.milink.service";
    /** The actions kind 3 handles. */
    static final String[] STATE_ACTIONS = {
            "chen.action.huaweipods.pod_images_changed", "chen.action.huaweipods.pods_disconnected",
            "chen.action.huaweipods.pods_battery_changed", "chen.action.huaweipods.huawei_low_latency_changed",
            "chen.action.huaweipods.huawei_equalizer_changed", "chen.action.huaweipods.huawei_anc_level_changed",
            "chen.action.huaweipods.pods_anc_select", "chen.action.huaweipods.pods_connected",
            "chen.action.huaweipods.huawei_spatial_changed", "chen.action.huaweipods.config_changed",
            "chen.action.huaweipods.freeclip2_audio_changed"};

    @Override
    public void onLoad() {
        AncState.INSTANCE.preferences = this.preferences;
    }

    @Override
    public void onInit() {
        try {
            HostApplication.whenAttached(this, context -> {
                AncState.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                IntentFilter filter = HuaweiPodsActionKt.addHuaweiPodsActions(new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), STATE_ACTIONS);
                // The Bluetooth process and the app are other packages.
                AncState.appContext.registerReceiver(new HuaweiPodsRequestReceiver(3), filter, Context.RECEIVER_EXPORTED);
            });
        } catch (ReflectiveOperationException | java.security.NoSuchAlgorithmException e) {
            XposedModule module = HookLogger.module;
            if (LogLevel.current() >= 1 && module != null) {
                module.log(6, "HuaweiPods-MiLink", "milink hook failed", e);
            }
        }
    }
}
