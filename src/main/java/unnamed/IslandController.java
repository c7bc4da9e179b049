package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;

/**
 * The module's own island (islandMode 2, action sendstrongtoast): a focus notification that floats
 * as an island when the earbuds connect. One at a time: a new one replaces the last. Posted under
 * the earbuds' address as tag, so that their disconnect takes it down (PodNotifier.cancel)
 * whichever earbuds are current. Its island part (ParamIsland) is the first commit's fill
 * (DeviceConnectCoroutine kind 0): the two sides' pictures with their battery, and how long it
 * stays. It carries the earbuds' pictures, tap and lock screen visibility as their notification does.
 */
public final class IslandController {
    public static final IslandController INSTANCE = new IslandController();
    public static final String CHANNEL_ID = "huaweipods_island";
    public static final int NOTIFICATION_ID = 0x1514;
    private IslandController() {
    }

    /** prefs are the settings the app wrote: they say whether the island floats and stays. */
    public void show(Context context, SharedPreferences prefs, BatteryParams battery, String address) {
        AppConfig config = LogLevel.read(prefs);
        BluetoothDevice device = PodNotifier.devices.get(address);
        if (device == null && BluetoothAdapter.checkBluetoothAddress(address)) {
            // The toast may come before the earbuds' first notification update.
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        }
        String title = device != null ? PodNotifier.nameOf(device) : address;
        String text = PodNotifier.summary(battery);
        FocusBuilder pictures = PodNotifier.pictures(context, address, title, text);
        NotificationBody body = PodNotifier.showPictures(PodNotifier.buildBody(address, title, text), pictures);
        body.islandFirstFloat = Boolean.valueOf(config.superIslandEnabled);
        body.enableFloat = Boolean.TRUE;
        // The persistent island takes the long timeout (3600 s), the other one the short (8 s).
        ParamIsland island = new ParamIsland();
        DeviceConnectCoroutine fill = new DeviceConnectCoroutine(0);
        fill.disableSwitch = config.persistentIslandEnabled;
        fill.oldValue = level(battery.getLeft());
        fill.value = level(battery.getRight());
        fill.pendingIntent = title;
        fill.stringList = address;
        fill.invoke(island);
        body.paramIsland = island;
        body.timeout = Integer.valueOf(island.timeout);
        Bundle extras = new Bundle();
        extras.putString(PodNotifier.FOCUS_EXTRA, PodNotifier.focusParam(body));
        PodNotifier.putPictures(extras, pictures, true);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Earbuds island", NotificationManager.IMPORTANCE_HIGH));
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(title)
                .setContentText(text)
                .setVisibility(config.lockscreenNotificationEnabled ? Notification.VISIBILITY_PUBLIC : Notification.VISIBILITY_SECRET)
                .addExtras(extras);
        if (device != null) {
            // A tap does what a tap on the earbuds' notification does.
            builder.setContentIntent(PodNotifier.clickIntent(context, device));
        }
        if (!config.persistentIslandEnabled) {
            builder.setTimeoutAfter(island.timeout * 1000L);
        }
        dismiss(context);
        manager.notify(address, NOTIFICATION_ID, builder.build());
    }

    /** A side's battery as its island slot shows it (with "%"); null while it is not connected. */
    private static String level(PodParams part) {
        return part != null && part.isConnected() ? String.valueOf(part.getBattery()) : null;
    }

    /** Takes down every island, whatever earbuds it was posted for. */
    public void dismiss(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (shown.getId() == NOTIFICATION_ID) {
                manager.cancel(shown.getTag(), NOTIFICATION_ID);
            }
        }
    }
}
