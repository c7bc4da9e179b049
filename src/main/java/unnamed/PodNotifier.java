package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import moe.ralsarix.huaweipods.PopupActivity;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;

/**
 * The earbuds' battery notification in com.xiaomi.bluetooth: one per address, carrying the
 * HyperOS focus template (extra miui.focus.param) so that the system shows it as a focus
 * notification, with the earbuds' pictures the template names (extra miui.focus.pics). The
 * Bluetooth process sends each battery report (updatepodsnotification).
 */
public final class PodNotifier {
    public static final PodNotifier instance = new PodNotifier();
    public static final String CHANNEL_ID = "huaweipods_battery";
    public static final String FOCUS_EXTRA = "miui.focus.param";
    /** The focus API's pictures: a Bundle of Icons under the keys the template names them by. */
    public static final String PICS_EXTRA = "miui.focus.pics";
    /** The resource pack's earbuds picture, for models and sides without one of their own (MutationPolicy). */
    public static final int FALLBACK_PICTURE = 2130968609;
    /** Focus templates leave out the elements they do not set. */
    public static final JsonFormat json = new JsonFormat(new JsonConfig(false, true, false));

    /** The earbuds with a notification, and their last battery report, by address. */
    public static final Map<String, BluetoothDevice> devices = new ConcurrentHashMap<>();
    public static final Map<String, BatteryParams> batteries = new ConcurrentHashMap<>();
    public static final Set<String> addresses = devices.keySet();
    /** The earbuds the Bluetooth process last reported (updatepodsnotification); null after clear(). */
    public static volatile String currentAddress;

    /** The settings the app wrote (remote preferences); set when the receiver is registered. */
    public SharedPreferences preferences;

    private PodNotifier() {
    }

    /** 0 while a notification is shown, 1 when none is. */
    public int state() {
        return devices.isEmpty() ? 1 : 0;
    }

    /** Shows or updates the notification of device; false when there is nothing to show. */
    public static boolean show(BluetoothDevice device, Context context, BatteryParams battery) {
        if (device == null || battery == null) {
            return false;
        }
        String address = device.getAddress();
        devices.put(address, device);
        batteries.put(address, battery);
        currentAddress = address;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Earbuds battery", NotificationManager.IMPORTANCE_DEFAULT));
        AppConfig config = LogLevel.defaultConfig;
        String title = nameOf(device);
        String text = summary(battery);
        FocusBuilder pictures = pictures(context, address, title, text);
        Bundle extras = new Bundle();
        extras.putString(FOCUS_EXTRA, focusParam(showPictures(buildBody(address, title, text), pictures)));
        putPictures(extras, pictures, false);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(title)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setOngoing(config.persistentNotificationEnabled)
                .setVisibility(config.lockscreenNotificationEnabled ? Notification.VISIBILITY_PUBLIC : Notification.VISIBILITY_SECRET)
                .addExtras(extras)
                .setContentIntent(clickIntent(context, device))
                .build();
        manager.notify(address.hashCode(), notification);
        return true;
    }

    /** A tap on the earbuds' notification or island: the app's popup, which does what the click setting says. */
    public static PendingIntent clickIntent(Context context, BluetoothDevice device) {
        return PendingIntent.getActivity(context, device.getAddress().hashCode(), new Intent()
                .setClassName(ModuleBuild.APP_PACKAGE, PopupActivity.class.getName())
                .putExtra(PopupActivity.EXTRA_DEVICE, device)
                .addFlags(PopupActivity.DEFAULT_FLAGS), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Redraws the notification of address, or of every earbuds shown for null; the current earbuds stay. */
    public static void update(Context context, String address) {
        String current = currentAddress;
        for (String shown : devices.keySet()) {
            if (address == null || shown.equalsIgnoreCase(address)) {
                show(devices.get(shown), context, batteries.get(shown));
            }
        }
        currentAddress = current;
    }

    /** No earbuds are current any more (the island follows the current ones). */
    public static void clear() {
        currentAddress = null;
    }

    /** Removes every notification but keeps the earbuds and reports, so update() posts them again. */
    public static void reset(Context context) {
        for (String shown : devices.keySet()) {
            context.getSystemService(NotificationManager.class).cancel(shown.hashCode());
        }
    }

    /** Removes the earbuds' notification and their island. */
    public static void cancel(Context context, String address) {
        context.getSystemService(NotificationManager.class).cancel(address.hashCode());
        context.getSystemService(NotificationManager.class).cancel(address, IslandController.NOTIFICATION_ID);
        devices.remove(address);
        batteries.remove(address);
    }

    /** The focus template: the name as ticker and title, the battery line as content. */
    public static NotificationBody buildBody(String address, String title, String text) {
        NotificationBody body = new NotificationBody();
        body.ticker = title;
        body.updatable = Boolean.TRUE;
        body.business = "huaweipods_battery";
        body.notifyId = address;
        IconTextInfo info = new IconTextInfo();
        info.title = title;
        info.content = text;
        body.iconTextInfo = info;
        return body;
    }

    /**
     * The earbuds' left and right pictures as the hooks load them (the picked one of the side, the
     * picked case picture, the official one of the side, the resource pack's; where neither side
     * has one, the case's official picture leads), fitted to the icon box and put into the
     * template's picture set by IconPairCallback; null when there is none.
     */
    public static FocusBuilder pictures(Context context, String address, String title, String text) {
        SharedPreferences prefs = instance.preferences;
        if (prefs == null) {
            return null;
        }
        Icon left = icon(MutationPolicy.loadIconBitmap(context, prefs, address, Side.LEFT, FALLBACK_PICTURE));
        Icon right = icon(MutationPolicy.loadIconBitmap(context, prefs, address, Side.RIGHT, FALLBACK_PICTURE));
        if (left == null && right == null) {
            // No side has one: the case's (the official picture is kept as the case's) leads.
            left = icon(MutationPolicy.loadIconBitmapForState(context, prefs, address, null));
        } else if (left == null) {
            // The leading picture is the left one's place: a right one alone takes it.
            left = right;
        }
        if (left == null) {
            return null;
        }
        FocusBuilder builder = new FocusBuilder();
        new IconPairCallback(left, right, false, null, title, text, null, address).invoke(builder);
        return builder;
    }

    private static Icon icon(Bitmap bitmap) {
        return bitmap != null ? Icon.createWithBitmap(MutationPolicy.fitToIconBox(bitmap)) : null;
    }

    /** The template shows the leading picture beside its texts, where there is one. */
    public static NotificationBody showPictures(NotificationBody body, FocusBuilder pictures) {
        if (pictures != null && pictures.guard.icons.get(pictures.primaryIconKey) != null) {
            AnimIconInfo icon = new AnimIconInfo();
            icon.type = 0;
            icon.src = pictures.primaryIconKey;
            body.iconTextInfo.animIconInfo = icon;
        }
        return body;
    }

    /** The pictures the template names, all of them or without a hidden right one. */
    public static void putPictures(Bundle extras, FocusBuilder pictures, boolean both) {
        if (pictures == null) {
            return;
        }
        Bundle pics = new Bundle();
        for (Object key : pictures.guard.icons.keySet()) {
            Icon icon = (Icon) pictures.guard.icons.get(key);
            if (icon != null && (both || !pictures.hideRightIcon || !"key_pic_right".equals(key))) {
                pics.putParcelable((String) key, icon);
            }
        }
        extras.putBundle(PICS_EXTRA, pics);
    }

    /** The extra's JSON: the template in its wrapper (under param_v2). */
    public static String focusParam(NotificationBody body) {
        ExtendedStateHolder holder = new ExtendedStateHolder();
        holder.state = body;
        return json.encode(ExtendedStateHolder.Companion.serializer(), holder);
    }

    public static String nameOf(BluetoothDevice device) {
        String name = device.getAlias();
        return name != null ? name : device.getAddress();
    }

    /** For example "L 80% · R 75% · Case 50%"; parts not connected are left out. */
    public static String summary(BatteryParams battery) {
        StringBuilder text = new StringBuilder();
        append(text, "L", battery.getLeft());
        append(text, "R", battery.getRight());
        append(text, "Case", battery.getCase());
        return text.toString();
    }

    private static void append(StringBuilder text, String label, PodParams part) {
        if (part == null || !part.isConnected()) {
            return;
        }
        if (text.length() > 0) {
            text.append(" · ");
        }
        text.append(label).append(' ').append(part.getBattery()).append('%');
        if (part.isCharging()) {
            text.append('+');
        }
    }
}
