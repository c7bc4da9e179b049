package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

/**
 * The module's own island (islandMode 2, action sendstrongtoast): a focus notification that floats
 * as an island when the earbuds connect. One at a time: a new one replaces the last. Posted under
 * the earbuds' address as tag, so that their disconnect takes it down (PodNotifier.cancel)
 * whichever earbuds are current.
 */
public final class IslandController {
    public static final IslandController INSTANCE = new IslandController();
    public static final String CHANNEL_ID = "huaweipods_island";
    public static final int NOTIFICATION_ID = 0x1514;
    /** How long a non-persistent island stays, in seconds. */
    public static final int TIMEOUT_SECONDS = 5;

    private IslandController() {
    }

    /** prefs are the settings the app wrote: they say whether the island floats and stays. */
    public void show(Context context, SharedPreferences prefs, BatteryParams battery, String address) {
        AppConfig config = LogLevel.read(prefs);
        String title = address;
        if (PodNotifier.devices.containsKey(address)) {
            title = PodNotifier.nameOf(PodNotifier.devices.get(address));
        }
        String text = PodNotifier.summary(battery);
        NotificationBody body = PodNotifier.buildBody(address, title, text);
        body.islandFirstFloat = Boolean.valueOf(config.superIslandEnabled);
        body.enableFloat = Boolean.TRUE;
        body.timeout = config.persistentIslandEnabled ? null : Integer.valueOf(TIMEOUT_SECONDS);
        Bundle extras = new Bundle();
        extras.putString(PodNotifier.FOCUS_EXTRA, PodNotifier.focusParam(body));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Earbuds island", NotificationManager.IMPORTANCE_HIGH));
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(title)
                .setContentText(text)
                .addExtras(extras);
        if (!config.persistentIslandEnabled) {
            builder.setTimeoutAfter(TIMEOUT_SECONDS * 1000L);
        }
        dismiss(context);
        manager.notify(address, NOTIFICATION_ID, builder.build());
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
