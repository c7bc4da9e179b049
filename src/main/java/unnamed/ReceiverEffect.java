package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import kotlin.jvm.functions.Function1;
import moe.ralsarix.huaweipods.HuaweiPodsApp;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * While the main screen is shown: follows the module service into serviceState, registers the
 * status receiver (exported: the hooked Bluetooth processes send to it) and the image receiver
 * (not exported), then says ui_init to the Bluetooth processes. Disposal is UnregisterTask kind 2:
 * ui_closed first, then both receivers are unregistered and the service no longer followed.
 */
public final class ReceiverEffect implements Function1 {
    final Context context;
    final PodsBroadcastReceiver receiver;
    final SavedDeviceHandler imageReceiver;
    final MutableState serviceState;

    public ReceiverEffect(Context context, PodsBroadcastReceiver receiver, SavedDeviceHandler imageReceiver, MutableState serviceState) {
        this.context = context;
        this.receiver = receiver;
        this.imageReceiver = imageReceiver;
        this.serviceState = serviceState;
    }

    @Override
    public Object invoke(Object effectScope) {
        StateUpdater follower = new StateUpdater(23);
        follower.state = serviceState;
        HuaweiPodsApp.listeners.add(follower);
        follower.invoke(HuaweiPodsApp.moduleService);
        IntentFilter filter = new IntentFilter();
        HuaweiPodsActionKt.addHuaweiPodsActions(filter, "chen.action.huaweipods.pods_anc_select",
                "chen.action.huaweipods.huawei_anc_level_changed", "chen.action.huaweipods.pods_battery_changed",
                "chen.action.huaweipods.pods_connected", "chen.action.huaweipods.pods_connection_state_changed",
                "chen.action.huaweipods.pods_disconnected", "chen.action.huaweipods.module_bluetooth_service_alive",
                "chen.action.huaweipods.module_mi_bluetooth_service_alive");
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        // PodImageSaver spells the action example.; the filter takes every spelling.
        context.registerReceiver(imageReceiver,
                HuaweiPodsActionKt.addHuaweiPodsAction(new IntentFilter(), "chen.action.huaweipods.pod_images_changed"),
                Context.RECEIVER_NOT_EXPORTED);
        HuaweiPodsUiKt.broadcastToBluetooth(context, "chen.action.huaweipods.ui_init");
        UnregisterTask teardown = new UnregisterTask(2);
        teardown.target = context;
        teardown.guard = receiver;
        teardown.payload = imageReceiver;
        teardown.source = follower;
        return teardown;
    }
}
