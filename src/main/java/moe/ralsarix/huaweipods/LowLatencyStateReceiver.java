/*
 * Handles the broadcast sent after a low-latency change is written to the earbuds, and stores the
 * new enabled flag as the policy for that device's address and route in the "huaweipods_settings"
 * preferences. Each step returns quietly when the broadcast is for another action, the write
 * failed, the flag is absent, the route is unknown or unsupported, or no address is given. A
 * failed save is only logged.
 */
package moe.ralsarix.huaweipods;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import unnamed.DeviceModel;
import unnamed.HuaweiAncUtil;
import unnamed.LowLatencyPolicy;
import kotlin.jvm.internal.Intrinsics;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;

public final class LowLatencyStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The enabled flag needs the hasExtra check because getBooleanExtra falls back to false
        // and cannot tell a missing flag from a disabled one. A missing success flag also counts
        // as a failed write.
        if (!Intrinsics.areEqual(HuaweiPodsAction.INSTANCE.canonical(intent.getAction()), "chen.action.huaweipods.huawei_low_latency_changed")
                || !intent.getBooleanExtra("huawei_low_latency_write_success", false)
                || !intent.hasExtra("huawei_low_latency_enabled")) {
            return;
        }

        DeviceModel route;
        boolean enabled;
        DeviceModel parsedRoute = HuaweiAncUtil.parseRoute(intent.getStringExtra("device_route"));
        if (parsedRoute != null) {
            // A route that parses but is not supported is handled like an unparsable one, so
            // nothing is saved for it.
            route = !HuaweiAncUtil.isSupported(parsedRoute) ? null : parsedRoute;
        }
        else {
            route = null;
        }

        if (route == null) {
            return;
        }

        String address = intent.getStringExtra("address");
        if (address == null) {
            return;
        }

        // The default false is never used here, because the guard above already required the
        // extra.
        enabled = intent.getBooleanExtra("huawei_low_latency_enabled", false);
        SharedPreferences sharedPreferences = context.getSharedPreferences("huaweipods_settings", 0);
        // A false result is only logged. The broadcast is not retried, and the stored policy stays
        // as it was.
        if (!LowLatencyPolicy.savePolicy(sharedPreferences, HuaweiPodsApp.moduleService, address, route, enabled)) {
            Log.w("HuaweiPods-LowLatency", "Unable to save low-latency policy for ".concat(address));
        }
    }
}
