package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;

/**
 * State of the module's Settings headset page in com.android.settings, as the receiver's kind 4
 * brings it from the Bluetooth process: the earbuds shown, their battery, noise control, gestures
 * and FreeClip 2 audio, and the host views showing them. One per process; the hook that registers
 * kind 4 sets preferences to the module's remote preferences.
 */
public final class SettingsPageState {
    public static final SettingsPageState INSTANCE = new SettingsPageState();
    static final String PREFS = "huaweipods_milink_state";

    public SharedPreferences preferences;

    public static Context appContext;
    public static String address;
    public static String deviceName;
    public static DeviceModel deviceRoute;
    /** The earbuds image the page shows; null makes the next refresh load it again. */
    public static Object cachedImage;
    public static BatteryParams battery = new BatteryParams(null, null, null, 7, null);
    /** AncMode2 code; 1 (off) until the earbuds report one. */
    public static int ancStatus = 1;
    public static Integer ancSubmode;
    /** Set once the current connection confirmed a selection. */
    public static boolean ancSelected;
    public static int ancLevel = -1;
    public static int transportState = 2;
    public static AudioSettings audioSettings = new AudioSettings();
    public static final AudioWriteGate audioCache = new AudioWriteGate();
    /** The ANC selection the earbuds last confirmed; the page's own choice (postEvent) is not held here, so pending stays null. */
    public static final SelectionGate ancGate = new SelectionGate();
    /** The gesture actions last reported, extra name to action id. */
    public static final Map<String, String> gestures = new java.util.LinkedHashMap<>();

    /** Host battery views (with onBatteryChanged(left, right, case)), each with its device. */
    public static final WeakHashMap batteryViews = new WeakHashMap();
    /**
     * Host views showing the earbuds, each with its device; they are redrawn on every change. The
     * page's headset fragment is kept here too; it shows the reported mode through pageFragments.
     */
    public static final WeakHashMap trackedViews = new WeakHashMap();
    /** The page's headset fragments, each with its device; a disconnect does not drop them, as it does in trackedViews. */
    public static final WeakHashMap pageFragments = new WeakHashMap();
    public static final WeakHashMap gestureViews = new WeakHashMap();

    private SettingsPageState() {
    }

    /** The route the Bluetooth process reported, else the one the device name gives. */
    public static DeviceModel currentRoute() {
        if (HuaweiAncUtil.isSupported(deviceRoute)) {
            return deviceRoute;
        }
        return deviceName != null ? HuaweiAncUtil.modelFromName(deviceName) : DeviceModel.UNSUPPORTED;
    }

    /** Whether a report names the shown earbuds' address; a report without one matches. */
    public static boolean matchesAddress(SettingsPageState state, Intent intent) {
        String reported = intent.getStringExtra("address");
        return reported == null || reported.trim().isEmpty() || address == null || reported.trim().equalsIgnoreCase(address);
    }

    /**
     * Whether a report is about the shown earbuds; with none shown yet its earbuds become the
     * shown ones. Address, name and route are taken from it.
     */
    public static boolean acceptsIntent(SettingsPageState state, Intent intent) {
        if (!matchesAddress(state, intent)) {
            return false;
        }
        String reported = intent.getStringExtra("address");
        if (reported != null && !reported.trim().isEmpty()) {
            int saved = savedAnc(reported.trim());
            if (saved >= 0) {
                ancStatus = saved;
            }
            address = reported.trim();
        }
        String name = intent.getStringExtra("device_name");
        if (name != null && !name.trim().isEmpty()) {
            deviceName = name.trim();
        }
        DeviceModel route = HuaweiAncUtil.parseRoute(intent.getStringExtra("device_route"));
        if (HuaweiAncUtil.isSupported(route)) {
            deviceRoute = route;
        }
        return true;
    }

    public static boolean isCurrentDevice(BluetoothDevice device) {
        return device != null && address != null && address.equalsIgnoreCase(device.getAddress());
    }

    /** The device a tracked host view belongs to. */
    public static BluetoothDevice deviceOf(Object view) {
        Object device = trackedViews.get(view);
        if (device == null) {
            device = gestureViews.get(view);
        }
        return device instanceof BluetoothDevice ? (BluetoothDevice) device : null;
    }

    public static void applySelection(MiLinkAncSelection selection) {
        ancStatus = selection.status;
        ancSubmode = selection.subMode;
    }

    /** Takes the gesture actions of a huawei_gesture_changed report for the shown earbuds. */
    public static void applyGestureState(SettingsPageState state, Intent intent, DeviceModel route, String address) {
        if (intent.getExtras() == null) {
            return;
        }
        for (String key : intent.getExtras().keySet()) {
            if (key.endsWith("_action")) {
                gestures.put(key, intent.getStringExtra(key));
            }
        }
    }

    /** Hands the battery to a host battery view; 255 stands for a part not connected. */
    public static void updateBatteryView(Object view) throws ReflectiveOperationException {
        BatteryParams params = battery;
        Method method = view.getClass().getMethod("onBatteryChanged", int.class, int.class, int.class);
        method.invoke(view, levelOf(params.getLeft()), levelOf(params.getRight()), levelOf(params.getCase()));
    }

    private static int levelOf(PodParams part) {
        return part != null && part.isConnected() ? part.getBattery() : 255;
    }

    public static void updateGestureView(Object view) {
        if (view instanceof View) {
            ((View) view).invalidate();
        }
    }

    /** Redraws every tracked view on the page; the current earbuds' fragments (pageFragments too) show their mode. */
    public static void refreshViews() {
        for (Object view : new ArrayList(trackedViews.keySet())) {
            if (view instanceof View) {
                HuaweiProxyHelper.refreshRootView((View) view);
            }
        }
        // The fragments kept in trackedViews are in pageFragments too: each shows the mode once.
        for (Object fragment : new ArrayList(pageFragments.keySet())) {
            if (isCurrentDevice((BluetoothDevice) pageFragments.get(fragment))) {
                HuaweiProxyHelper.showAnc(fragment, ancStatus);
            }
        }
    }

    /** Keeps the state across a restart of the host, under the keys a disconnect removes. */
    public static void persistState(Context context) {
        Context target = context != null ? context : appContext;
        if (target == null) {
            return;
        }
        SharedPreferences.Editor editor = target.getSharedPreferences(PREFS, 0).edit();
        editor.putString("address", address).putString("name", deviceName)
                .putString("device_route", HuaweiAncUtil.routeName(deviceRoute))
                .putInt("anc", ancStatus).putInt("huawei_anc_level", ancLevel);
        if (ancSubmode != null) {
            editor.putInt("transparency_submode", ancSubmode);
        }
        putPart(editor, "left", battery.getLeft());
        putPart(editor, "right", battery.getRight());
        putPart(editor, "case", battery.getCase());
        editor.apply();
    }

    /**
     * The mode persistState kept for these earbuds, while the host, started again, has had no
     * report (the Bluetooth process reports a mode only on a change); else -1. It names no shown
     * earbuds, so reports of others are still taken; the first report of these takes it on.
     */
    public static int savedAnc(String device) {
        SharedPreferences saved = appContext != null ? appContext.getSharedPreferences(PREFS, 0) : null;
        return address == null && saved != null && device.equalsIgnoreCase(saved.getString("address", ""))
                ? saved.getInt("anc", -1) : -1;
    }

    private static void putPart(SharedPreferences.Editor editor, String name, PodParams part) {
        if (part == null) {
            return;
        }
        editor.putInt(name + "_battery", part.getBattery()).putBoolean(name + "_charging", part.isCharging())
                .putBoolean(name + "_connected", part.isConnected());
    }

    /** Keeps the FreeClip 2 audio settings under freeclip2_<ADDR>_ as the app does. */
    public static void persistAudio(Context context) {
        Context target = context != null ? context : appContext;
        if (target == null || address == null) {
            return;
        }
        AudioSettings settings = audioSettings;
        String prefix = "freeclip2_" + address.toUpperCase(java.util.Locale.ROOT) + "_";
        target.getSharedPreferences(PREFS, 0).edit()
                .putString(prefix + "spatial_mode", settings.spatialMode == null ? null : settings.spatialMode.name())
                .putString(prefix + "spatial_scene", settings.scene == null ? null : settings.scene.name)
                .putString(prefix + "sound_effect", settings.effect == null ? null : settings.effect.name)
                .apply();
    }

    public static String describeBattery() {
        BatteryParams params = battery;
        return "L=" + levelOf(params.getLeft()) + " R=" + levelOf(params.getRight()) + " C=" + levelOf(params.getCase());
    }
}
