package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;

/**
 * State of the earbuds controller in the com.android.bluetooth process: the connected device, its
 * route (model), the connection session and the last known earbud states. One per process; every
 * read and write of the connection fields happens under stateLock.
 */
public final class HuaweiState {
    public static final Object stateLock = new Object();
    /** guard[0] is the time of the last request accepted from the app or another host. */
    public static final long[] guard = new long[1];
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static Context context;
    public static BluetoothDevice device;
    public static DeviceModel route;
    /** Advances on every connection, so replies meant for an earlier one can be told apart. */
    public static long sessionId;

    public static AncState2 ancState = new AncState2(AncMode2.UNKNOWN, null);
    public static Integer ancSubmode;
    public static Integer transparencySubmode;
    public static int ancLevel;
    public static Integer lastDispatchedLevel;
    public static BatteryParams batteryParams;
    /** Set while a battery refresh or an equalizer/gesture query is on the way. */
    public static boolean refreshing;
    public static boolean pending;
    /** The earbuds write in flight, shared by its result and its timeout. */
    public static final TokenLock tokenLock = new TokenLock();
    /** The session whose low latency mode was switched on; 0 for none. */
    public static long lowLatencySession;
    /** When a notification built from cached state was shown; 0 when none is waiting. */
    public static long cachedNotificationAt;

    private HuaweiState() {
    }

    /**
     * Whether a request intent is meant for the earbuds this process is connected to: a named
     * address must be theirs, and for a change (strict) a named route must be theirs too. With no
     * device connected the request passes, and the handler reports that itself.
     */
    public static boolean acceptsRequest(Intent intent, boolean strict) {
        synchronized (stateLock) {
            BluetoothDevice current = device;
            String address = intent.getStringExtra("address");
            if (current != null && address != null && !address.equalsIgnoreCase(current.getAddress())) {
                return false;
            }
            String routeName = intent.getStringExtra("device_route");
            if (strict && current != null && routeName != null && HuaweiAncUtil.parseRoute(routeName) != route) {
                return false;
            }
            guard[0] = System.currentTimeMillis();
            return true;
        }
    }

    /** Whether a session, address and route still describe the current connection. */
    public static boolean isCurrentDevice(long session, String address, DeviceModel model) {
        synchronized (stateLock) {
            BluetoothDevice current = device;
            return current != null && session == sessionId && model == route
                    && current.getAddress().equalsIgnoreCase(address);
        }
    }

    /** Whether the cached notification shown at savedAt is still waiting for this device. */
    public static boolean hasCached(long savedAt, String address, DeviceModel model) {
        synchronized (stateLock) {
            BluetoothDevice current = device;
            return cachedNotificationAt != 0 && cachedNotificationAt == savedAt && model == route
                    && current != null && current.getAddress().equalsIgnoreCase(address);
        }
    }

    public static void clearCached() {
        synchronized (stateLock) {
            cachedNotificationAt = 0;
        }
    }

    public static void clearLowLatency() {
        lowLatencySession = 0;
    }

    /** Takes a noise control state and tells the app and the hosts; cached marks it unconfirmed. */
    public static void updateState(AncState2 state, boolean cached) {
        ancState = state;
        StatusIntentWriter toApp = new StatusIntentWriter(0);
        toApp.state = state;
        toApp.cached = cached;
        sendToApp("example.action.huaweipods.pods_anc_select", toApp);
        StatusIntentWriter toModule = new StatusIntentWriter(1);
        toModule.state = state;
        toModule.cached = cached;
        sendToModule("example.action.huaweipods.pods_anc_select", toModule);
    }

    /** Takes the ANC level the earbuds were set to and tells the app and the hosts. */
    public static void rememberAncLevel(int level) {
        ancLevel = level;
        BluetoothDevice current = device;
        String address = current != null ? current.getAddress() : null;
        String routeName = HuaweiAncUtil.routeName(route);
        Function1 extras = intent -> {
            Intent levelIntent = (Intent) intent;
            levelIntent.putExtra("level", level);
            if (address != null) {
                levelIntent.putExtra("address", address);
            }
            if (routeName != null) {
                levelIntent.putExtra("device_route", routeName);
            }
            return Unit.INSTANCE;
        };
        sendToApp("example.action.huaweipods.huawei_anc_level_changed", extras);
        sendToModule("example.action.huaweipods.huawei_anc_level_changed", extras);
    }

    public static void broadcastAncState(AncState2 state) {
        updateState(state, false);
    }

    /** Sends action to the companion app; extras fills in the intent. */
    public static boolean sendToApp(String action, Function1 extras) {
        return send(action, extras, "moe.ralsarix.huaweipods");
    }

    /** Sends action to the module's other hosts: notification, Settings page and MiLink card. */
    public static boolean sendToModule(String action, Function1 extras) {
        return send(action, extras, "com.xiaomi.bluetooth", "com.android.settings", "com.milink.service");
    }

    private static boolean send(String action, Function1 extras, String... packages) {
        Context appContext = context;
        if (appContext == null) {
            return false;
        }
        for (String packageName : packages) {
            Intent intent = new Intent(action);
            extras.invoke(intent);
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
            appContext.sendBroadcast(intent);
        }
        return true;
    }

    /** Set while the battery of a new connection has not been read yet. */
    public static boolean batteryPending;

    /**
     * Takes the battery a headset reported over HFP (FreeBuds 3 has no RFCOMM battery): it
     * becomes the current device, routed by its name, when none is; a report from another
     * headset than the current one is dropped.
     */
    public static boolean takeHfpBattery(BluetoothDevice reporter, BatteryParams params) {
        synchronized (stateLock) {
            BluetoothDevice current = device;
            if (current != null && !current.getAddress().equalsIgnoreCase(reporter.getAddress())) {
                return false;
            }
            if (current == null) {
                device = reporter;
                route = BluetoothUtils.detectModel(reporter);
                sessionId++;
            }
            batteryParams = params;
            batteryPending = false;
        }
        publishBattery(params, false);
        return true;
    }

    /** Tells the app and the hosts the earbuds' battery; pending marks it as not yet confirmed. */
    public static void publishBattery(BatteryParams params, boolean pending) {
        BluetoothDevice current = device;
        String address = current != null ? current.getAddress() : null;
        String routeName = HuaweiAncUtil.routeName(route);
        Function1 extras = intent -> {
            Intent batteryIntent = (Intent) intent;
            batteryIntent.putExtra("status", params);
            if (address != null) {
                batteryIntent.putExtra("address", address);
            }
            if (routeName != null) {
                batteryIntent.putExtra("device_route", routeName);
            }
            if (pending) {
                batteryIntent.putExtra("state_cached", true);
            }
            return Unit.INSTANCE;
        };
        sendToApp("example.action.huaweipods.pods_battery_changed", extras);
        sendToModule("example.action.huaweipods.pods_battery_changed", extras);
    }

    /** Set once a delayed check found the connection still current after it settled. */
    public static volatile boolean active;

    public static void setActive(boolean value) {
        active = value;
    }

    /** The file of cached earbuds state; a bond removal of its address clears it. */
    public static final PrefsTarget prefsConfig = new PrefsTarget("huaweipods_bluetooth_state");
    /** Connection status as the app shows it: connected, connecting, disconnected. */
    public static volatile String status = "disconnected";
    public static volatile boolean connected;
    /** The battery the notification shows; kept apart from batteryParams, which a query may clear. */
    public static final AtomicReference<BatteryParams> batteryCache = new AtomicReference<>();

    /**
     * Takes device as the current earbuds (a new session, route from its name) and tells the app
     * and the hosts that they are connected.
     */
    public static void connectPod(Context appContext, BluetoothDevice connecting) {
        synchronized (stateLock) {
            if (context == null) {
                context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
            }
            if (device == null || !device.getAddress().equalsIgnoreCase(connecting.getAddress())) {
                device = connecting;
                route = BluetoothUtils.detectModel(connecting);
                batteryParams = null;
                batteryPending = true;
            }
            sessionId++;
            status = "connected";
            connected = true;
        }
        BluetoothTaskRunner.activeDevices.add(connecting.getAddress().toUpperCase(java.util.Locale.ROOT));
        updateConnection(false);
    }

    public static void setStatus(String value) {
        status = value;
    }

    public static void setConnected(boolean value) {
        connected = value;
    }

    /** Keeps params as the battery the notification shows. */
    public static void applyBattery(BatteryParams params, AtomicReference<BatteryParams> cache) {
        cache.set(params);
    }

    /** Tells the app and the hosts the current earbuds are connected; cached marks it as not re-read. */
    public static void updateConnection(boolean cached) {
        BluetoothDevice current = device;
        if (current == null) {
            return;
        }
        String name = deviceName(current);
        String routeName = HuaweiAncUtil.routeName(route);
        Function1 extras = intent -> {
            Intent connectedIntent = (Intent) intent;
            connectedIntent.putExtra("address", current.getAddress());
            if (name != null) {
                connectedIntent.putExtra("device_name", name);
            }
            if (routeName != null) {
                connectedIntent.putExtra("device_route", routeName);
            }
            if (cached) {
                connectedIntent.putExtra("state_cached", true);
            }
            return Unit.INSTANCE;
        };
        sendToApp(HuaweiPodsAction.PREFIX + "pods_connected", extras);
        sendToModule(HuaweiPodsAction.PREFIX + "pods_connected", extras);
    }

    private static String deviceName(BluetoothDevice current) {
        try {
            return current.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Sends the notification update for the battery known to com.xiaomi.bluetooth, ordered, with a
     * retry when it is not confirmed. With none known nothing is shown until the earbuds report
     * one (the RFCOMM battery query frame is not in the tree).
     */
    public static void refreshNotification() {
        Context appContext = context;
        BluetoothDevice current = device;
        BatteryParams params = batteryParams != null ? batteryParams : batteryCache.get();
        if (appContext == null || current == null || params == null) {
            return;
        }
        Intent intent = new Intent(HuaweiPodsAction.PREFIX + "updatepodsnotification");
        intent.putExtra("batteryParams", params);
        intent.putExtra("device", current);
        intent.setPackage("com.xiaomi.bluetooth");
        appContext.sendOrderedBroadcast(intent, null, new NotifyRetryReceiver(current, true, appContext), handler, 0, null, null);
    }

    /** Drops the mark of a notification built from cached state and shows the notification again. */
    public static void clearNotification() {
        clearCached();
        handler.post(HuaweiState::refreshNotification);
    }

    /** Tells the app the battery known now, for a page that has just opened. */
    public static void refreshUi() {
        BatteryParams params = batteryParams;
        if (params != null) {
            publishBattery(params, batteryPending);
        }
    }

    /**
     * Asks the earbuds for their noise control state. The ANC query frame is not in the tree, so
     * no query goes out and callers fall back to the cached state.
     */
    public static boolean trySendAnc(int reason) {
        ConnectionManager.log("ANC query unavailable reason=" + reason);
        return false;
    }

    /** Shows the last known noise control state again, marked as cached. */
    public static void restoreAncState(AncState2 state, Integer submode) {
        ancSubmode = submode;
        updateState(state, true);
    }

    /** Whether a FreeClip 2 request is for the connected earbuds and they are FreeClip 2. */
    public static boolean acceptsFreeClipRequest(Intent intent) {
        return acceptsRequest(intent, true) && route == DeviceModel.HUAWEI_FREECLIP2;
    }

    /** Set while the connected earbuds' official image identity (device-info reply) is still to be published. */
    public static boolean awaitingIdentity;
    /** Whether that identity reached the module's image provider. */
    public static boolean identityPublished;

    /** Whether a connection snapshot still describes the current connection. */
    public static boolean isCurrentDevice(ConnectionInfo info) {
        return isCurrentDevice(info.session, info.address, info.model);
    }
}
