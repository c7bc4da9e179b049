package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;

/**
 * State of the earbuds controller in the com.android.bluetooth process: the connected device, its
 * route (model), the connection session and the last known earbud states. One per process; the
 * connection fields are written under stateLock, and read under it where they must agree with each
 * other or must not change before what is told of them goes out (a battery from the HFP thread).
 */
public final class HuaweiState {
    public static final Object stateLock = new Object();
    /** guard[0] is the time of the last request accepted from the app or another host. */
    public static final long[] guard = new long[1];
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static Context context;
    /** The hook's preferences (the app's remote copy), which hold the models the user chose by hand. */
    public static SharedPreferences preferences;
    public static BluetoothDevice device;
    public static DeviceModel route;
    /** Advances when other earbuds or another route are taken, so replies meant for an earlier one can be told apart. */
    public static long sessionId;

    public static AncState2 ancState = new AncState2(AncMode2.UNKNOWN, null);
    public static Integer ancSubmode;
    public static Integer transparencySubmode;
    public static int ancLevel;
    /** The earbuds ancLevel is kept for; their unpairing (BOND_NONE) forgets it. */
    static String levelAddress;
    public static Integer lastDispatchedLevel;
    public static BatteryParams batteryParams;
    /** A battery refresh's mark, cleared by its result (HuaweiCallback 0); no battery query goes out here to set it. */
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
        String routeName = HuaweiAncUtil.routeName(route);
        Function1 extras = intent -> {
            Intent levelIntent = (Intent) intent;
            levelIntent.putExtra("level", level);
            // The route goes also with no current earbuds; send() adds it only for them.
            if (routeName != null) {
                levelIntent.putExtra("device_route", routeName);
            }
            return Unit.INSTANCE;
        };
        sendToAll("example.action.huaweipods.huawei_anc_level_changed", extras);
    }

    public static void broadcastAncState(AncState2 state) {
        updateState(state, false);
    }

    /** Sends action to the companion app, then to the module's other hosts, with the same extras. */
    public static void sendToAll(String action, Function1 extras) {
        sendToApp(action, extras);
        sendToModule(action, extras);
    }

    /** Sends action to the companion app; extras fills in the intent. */
    public static boolean sendToApp(String action, Function1 extras) {
        return send(action, extras, "moe.ralsarix.huaweipods");
    }

    /** Sends action to the module's other hosts: notification, Settings page and MiLink card. */
    public static boolean sendToModule(String action, Function1 extras) {
        return send(action, extras, "com.xiaomi.bluetooth", "com.android.settings", "com.milink.service");
    }

    /**
     * Sends action to each package. Readers drop an update that does not name its earbuds, so an
     * intent whose extras leave out the address or the route gets the current device's.
     */
    private static boolean send(String action, Function1 extras, String... packages) {
        Context appContext = context;
        if (appContext == null) {
            return false;
        }
        BluetoothDevice current = device;
        String routeName = HuaweiAncUtil.routeName(route);
        for (String packageName : packages) {
            Intent intent = new Intent(action);
            extras.invoke(intent);
            if (current != null && !intent.hasExtra("address")) {
                intent.putExtra("address", current.getAddress());
            }
            if (current != null && routeName != null && !intent.hasExtra("device_route")) {
                intent.putExtra("device_route", routeName);
            }
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
            // Receivers that take only the Bluetooth process's word check the sender.
            moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(appContext, intent);
        }
        return true;
    }

    /**
     * Other earbuds become current (under stateLock): the earlier ones' battery, identity mark,
     * waiting audio query and toast are not theirs. The noise control state is the earbuds' own: the same earbuds taken
     * again after a disconnect (not an unpairing) keep it, others start unknown, at their model's default level (or 0).
     */
    private static void takeEarbuds(BluetoothDevice taken, DeviceModel model) {
        device = taken;
        batteryParams = null;
        batteryCache.set(null);
        batteryPending = true;
        identityPublished = false;
        awaitingIdentity = false;
        pendingAudioQuery = null;
        toasted = false;
        if (!taken.getAddress().equalsIgnoreCase(levelAddress)) {
            Integer defaultLevel = ModePresets.getDefaultLevel(model);
            ancLevel = defaultLevel != null ? defaultLevel : 0;
            lastDispatchedLevel = null;
            ancState = new AncState2(AncMode2.UNKNOWN, null);
            ancSubmode = null;
            transparencySubmode = null;
        }
        levelAddress = taken.getAddress();
    }

    /** Set while the battery of a new connection has not been read yet. */
    public static boolean batteryPending;

    /**
     * Takes the battery a headset reported over HFP (FreeBuds 3 has no RFCOMM battery): it
     * becomes the current device, routed by its chosen model or name, when none is; a report
     * from another headset than the current one is dropped (com.xiaomi.bluetooth takes each
     * notification update as the current earbuds').
     */
    public static boolean takeHfpBattery(BluetoothDevice reporter, BatteryParams params) {
        BluetoothDevice current;
        synchronized (stateLock) {
            current = device;
            if (current != null && !current.getAddress().equalsIgnoreCase(reporter.getAddress())) {
                return false;
            }
            if (current == null) {
                route = BluetoothUtils.detectModel(reporter);
                takeEarbuds(reporter, route);
                sessionId++;
                // An equalizer read of the earlier session no longer clears its mark (HuaweiCallback 1, 2).
                pending = false;
            }
            batteryParams = params;
            batteryPending = false;
            // Told under the lock (this runs on the host's HFP thread), so the battery goes out with
            // the reporter's address and route, ahead of what other earbuds taken meanwhile tell.
            if (current == null) {
                // As after a connect request: the app's home page shows earbuds that became current.
                updateConnection(false);
                tellKeptAncState();
            }
            publishBattery(params, false);
        }
        // As for an RFCOMM battery reply: the notification shows it too.
        refreshNotification();
        notifyBattery(reporter, context, params);
        return true;
    }

    /** Tells the app and the hosts the earbuds' battery; pending marks it as not yet confirmed. */
    public static void publishBattery(BatteryParams params, boolean pending) {
        String routeName = HuaweiAncUtil.routeName(route);
        Function1 extras = intent -> {
            Intent batteryIntent = (Intent) intent;
            batteryIntent.putExtra("status", params);
            // The route goes also with no current earbuds; send() adds it only for them.
            if (routeName != null) {
                batteryIntent.putExtra("device_route", routeName);
            }
            if (pending) {
                batteryIntent.putExtra("state_cached", true);
            }
            return Unit.INSTANCE;
        };
        sendToAll("example.action.huaweipods.pods_battery_changed", extras);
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
     * Takes device as the current earbuds (route from its chosen model or name; a new session unless
     * they were already, on that route) and tells the app and the hosts that they are connected, and
     * that earlier current earbuds they replace are disconnected, whose notification goes.
     */
    public static void connectPod(Context appContext, BluetoothDevice connecting) {
        BluetoothDevice replaced = null;
        String replacedRoute = null;
        boolean newSession;
        synchronized (stateLock) {
            if (context == null) {
                context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
            }
            boolean other = device == null || !device.getAddress().equalsIgnoreCase(connecting.getAddress());
            DeviceModel resolved = BluetoothUtils.detectModel(connecting);
            if (other) {
                replaced = device;
                replacedRoute = HuaweiAncUtil.routeName(route);
                takeEarbuds(connecting, resolved);
            }
            // A model chosen again for the current earbuds routes them from now on. Only other earbuds
            // or another route make a new session: what was asked of these earbuds on this route is
            // still answered when they are asked for again.
            newSession = other || resolved != route;
            if (newSession) {
                sessionId++;
                // An equalizer read of the earlier session no longer clears its mark (HuaweiCallback 1, 2).
                pending = false;
            }
            route = resolved;
            status = "connected";
            connected = true;
        }
        BluetoothTaskRunner.activeDevices.add(connecting.getAddress().toUpperCase(java.util.Locale.ROOT));
        if (replaced != null) {
            cancelNotification(replaced);
            sendDisconnected(replaced, replacedRoute);
        }
        updateConnection(false);
        tellKeptAncState();
        // A query of this session still waiting is answered once; one of an earlier session is dropped unanswered.
        if (!identityPublished && (newSession || !awaitingIdentity)) {
            BluetoothTaskRunner.queryIdentity(context, connecting);
        }
    }

    /**
     * The app shows the mode unknown until told (HuaweiPodsUiKt.requestConnect), and the hosts showed
     * earbuds taken again after a disconnect as disconnected: earbuds just taken that kept their mode
     * (the same ones, also after their link dropped) are told it, and their level as ui_init tells it
     * (on a dial route also while no mode is known).
     */
    private static void tellKeptAncState() {
        synchronized (stateLock) {
            if (ancState.mode != AncMode2.UNKNOWN && HuaweiAncUtil.supportsAnc(route)) {
                restoreAncState(ancState, ancSubmode);
            }
            if (HuaweiAncUtil.supportsAnc(route) && (ancState.mode == AncMode2.NOISE_CANCELLATION || HuaweiAncUtil.supportsAncDirectionDial(route))) {
                rememberAncLevel(ancLevel);
            }
        }
    }

    /**
     * The link to gone is down: the notification host drops their notification (also when other
     * earbuds were taken meanwhile), and when they are the current earbuds they stop being current,
     * their battery and kept socket are dropped and the app and the hosts are told they are disconnected.
     */
    public static void disconnectPod(BluetoothDevice gone) {
        cancelNotification(gone);
        BluetoothDevice current;
        String routeName;
        synchronized (stateLock) {
            current = device;
            if (current == null || !current.getAddress().equalsIgnoreCase(gone.getAddress())) {
                return;
            }
            routeName = HuaweiAncUtil.routeName(route);
            device = null;
            batteryParams = null;
            batteryCache.set(null);
            status = "disconnected";
            connected = false;
        }
        ConnectionManager.clearActive();
        sendDisconnected(current, routeName);
    }

    /** Asks the notification host to drop the notification (and island) of earbuds. */
    private static void cancelNotification(BluetoothDevice earbuds) {
        Context appContext = context;
        if (appContext != null) {
            Intent cancel = new Intent(HuaweiPodsAction.PREFIX + "cancelpodsnotification");
            cancel.putExtra("device", earbuds);
            cancel.setPackage("com.xiaomi.bluetooth");
            appContext.sendBroadcast(cancel);
        }
    }

    /** Tells the app and the hosts that the earbuds current (on routeName) are disconnected. */
    private static void sendDisconnected(BluetoothDevice current, String routeName) {
        String name = deviceName(current);
        Function1 extras = intent -> {
            Intent disconnectedIntent = (Intent) intent;
            disconnectedIntent.putExtra("address", current.getAddress());
            if (name != null) {
                disconnectedIntent.putExtra("device_name", name);
            }
            if (routeName != null) {
                disconnectedIntent.putExtra("device_route", routeName);
            }
            return Unit.INSTANCE;
        };
        sendToAll(HuaweiPodsAction.PREFIX + "pods_disconnected", extras);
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
        sendToAll(HuaweiPodsAction.PREFIX + "pods_connected", extras);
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

    /** The FreeClip 2 audio state as the earbuds last confirmed it, with the query and write in flight. */
    public static final AudioStateTracker AUDIO_STATE = new AudioStateTracker();

    /**
     * Tells the app and the module's hosts a confirmed FreeClip 2 audio state; DispatchFunction2
     * kind 0 puts the report's fields (those it has) on the broadcast.
     */
    public static void publishAudioState(ParsedReport report) {
        DispatchFunction2 extras = new DispatchFunction2(0);
        extras.state = report;
        sendToAll(HuaweiPodsAction.PREFIX + "freeclip2_audio_changed", extras);
    }

    /** Bridge requests wait this long for Smart Audio before the earbuds are asked directly. */
    public static final long BRIDGE_TIMEOUT_MS = 1500L;
    /** The FreeClip 2 audio state query the Smart Audio bridge has not answered yet. */
    public static PendingAudioQuery pendingAudioQuery;
    public static final Runnable audioQueryTimeout = () -> {
        PendingAudioQuery query = pendingAudioQuery;
        pendingAudioQuery = null;
        if (query != null) {
            sendFreeClipDirect(query.request);
        }
    };
    /** The FreeClip 2 spatial write the Smart Audio bridge has not confirmed yet. */
    public static PendingSpatialQuery pendingSpatialQuery;
    public static final Runnable spatialQueryTimeout = () -> {
        PendingSpatialQuery query = pendingSpatialQuery;
        pendingSpatialQuery = null;
        if (query != null) {
            sendSpatialDirect(query.request);
        }
    };
    private static long audioSequence;

    /**
     * Reads the FreeClip 2 audio state. Smart Audio (the official app, which holds its own link to
     * the earbuds) is asked first; without its answer the earbuds are queried directly. A query
     * already waiting is not repeated unless forced.
     */
    public static void refreshFreeClip(int reason, boolean force) {
        Context appContext = context;
        BluetoothDevice current = device;
        if (appContext == null || current == null || route != DeviceModel.HUAWEI_FREECLIP2
                || (pendingAudioQuery != null && !force)) {
            return;
        }
        FreeClip2AudioQueryRequest request = new FreeClip2AudioQueryRequest();
        request.context = appContext;
        request.device = current;
        request.generation = sessionId;
        request.address = current.getAddress();
        request.queryToken = newAudioToken();
        PendingAudioQuery query = new PendingAudioQuery();
        query.nonce = java.util.UUID.randomUUID().toString();
        query.request = request;
        handler.removeCallbacks(audioQueryTimeout);
        pendingAudioQuery = query;
        ConnectionManager.log("FreeClip 2 audio query reason=" + reason);
        sendToSmartAudio("chen.action.huaweipods.smart_audio_freeclip2_query", query.nonce, request.address, -1);
        handler.postDelayed(audioQueryTimeout, BRIDGE_TIMEOUT_MS);
    }

    /** The token of a new FreeClip 2 audio query, for the current connection. */
    private static QueryToken newAudioToken() {
        QueryToken token = new QueryToken();
        token.session = sessionId;
        token.sequence = ++audioSequence;
        return token;
    }

    /**
     * Queries the earbuds' audio state (2B/B4 sub 0x18) and their equalizer state (2B/4A, which
     * names their sound mode); ActionHandler2 folds each reply into AUDIO_STATE and tells the app and
     * hosts. A request for earbuds no longer current is not sent (it would drop the current earbuds' requests).
     */
    public static void sendFreeClipDirect(FreeClip2AudioQueryRequest request) {
        if (!isCurrentDevice(request.generation, request.address, DeviceModel.HUAWEI_FREECLIP2)) {
            return;
        }
        synchronized (stateLock) {
            // Replies count while this query is the tracker's; earbuds of another connection start it empty.
            if (AUDIO_STATE.session != request.queryToken.session) {
                AUDIO_STATE.current = null;
            }
            AUDIO_STATE.session = request.queryToken.session;
            AUDIO_STATE.sequence = request.queryToken.sequence;
        }
        queryFreeClip(request, ByteUtils.hexToBytes("5A000A002BB4010118020003009B3F"), "freeclip2 audio-query", 0);
        queryFreeClip(request, FreeClipProtocol.ancQueryCommand, "freeclip2 eq-query", 1);
    }

    /** Sends one FreeClip 2 query; ByteCallback of replyType reads its reply for ActionHandler2's audio state kind. */
    private static void queryFreeClip(FreeClip2AudioQueryRequest request, byte[] packet, String tag, int replyType) {
        ByteCallback reply = new ByteCallback(replyType);
        reply.consumer = new ActionHandler2(29);
        reply.consumer.target = request;
        ConnectionManager.query(request.context, request.device, DeviceModel.HUAWEI_FREECLIP2, packet, tag, BRIDGE_TIMEOUT_MS,
                null, null, reply, 0);
    }

    /** Sends confirmed FreeClip 2 audio values (null ones are left out) to the app and the hosts. */
    public static void publishFreeClip(String spatialMode, String spatialScene, String soundEffect) {
        BluetoothDevice current = device;
        String address = current != null ? current.getAddress() : null;
        Function1 extras = target -> {
            Intent intent = (Intent) target;
            intent.putExtra("freeclip2_audio_confirmed", true);
            intent.putExtra("address", address);
            intent.putExtra("device_route", HuaweiAncUtil.routeName(DeviceModel.HUAWEI_FREECLIP2));
            if (spatialMode != null) intent.putExtra("spatial_mode", spatialMode);
            if (spatialScene != null) intent.putExtra("spatial_scene", spatialScene);
            if (soundEffect != null) intent.putExtra("sound_effect", soundEffect);
            return Unit.INSTANCE;
        };
        sendToAll("chen.action.huaweipods.freeclip2_audio_changed", extras);
    }

    /**
     * The audio state Smart Audio holds, for a pending query or a pending spatial write it took:
     * only from com.huawei.smartaudio and only for that request's nonce and address (and, for a
     * write, its mode); it ends the request and is passed on as confirmed.
     */
    public static void handleFreeClipState(Intent intent, String sender) {
        String nonce = DeviceUtils.normalizeUuid(intent.getStringExtra("freeclip2_bridge_nonce"));
        String address = intent.getStringExtra("freeclip2_bridge_address");
        PendingAudioQuery query = pendingAudioQuery;
        PendingSpatialQuery write = pendingSpatialQuery;
        if (!"com.huawei.smartaudio".equals(sender) || nonce == null) {
            return;
        }
        if (query != null && query.nonce.equals(nonce) && query.request.address.equalsIgnoreCase(address)
                && isCurrentDevice(query.request.generation, query.request.address, DeviceModel.HUAWEI_FREECLIP2)) {
            pendingAudioQuery = null;
            handler.removeCallbacks(audioQueryTimeout);
        } else if (write != null && write.nonce.equals(nonce) && write.request.address.equalsIgnoreCase(address)
                && write.mode == SpatialModeMapper.findByName(intent.getStringExtra("spatial_mode"))
                && isCurrentDevice(write.request.generation, write.request.address, DeviceModel.HUAWEI_FREECLIP2)) {
            pendingSpatialQuery = null;
            handler.removeCallbacks(spatialQueryTimeout);
        } else {
            return;
        }
        publishFreeClip(intent.getStringExtra("spatial_mode"), intent.getStringExtra("spatial_scene"),
                intent.getStringExtra("sound_effect"));
    }

    /**
     * An app request to set FreeClip 2 audio. A spatial mode goes through the Smart Audio bridge
     * (the earbuds' state read directly after its timeout or refusal); scene and sound effect have no write frame in
     * the tree, so only the state is read back for them.
     */
    public static void applyFreeClipAudio(Intent intent) {
        BluetoothDevice current = device;
        // The request names its setting by kind (spatial_mode, spatial_scene or sound_effect) and
        // carries the chosen value beside it, as the app's FreeClip 2 page sends it.
        SpatialMode mode = "spatial_mode".equals(intent.getStringExtra("freeclip2_audio_kind"))
                ? SpatialModeMapper.findByName(intent.getStringExtra("freeclip2_audio_value")) : null;
        if (current == null) {
            return;
        }
        if (mode == null) {
            refreshFreeClip(1, true);
            return;
        }
        SpatialWriteRequest request = new SpatialWriteRequest();
        request.generation = sessionId;
        request.address = current.getAddress();
        request.mode = mode;
        PendingSpatialQuery query = new PendingSpatialQuery();
        query.nonce = java.util.UUID.randomUUID().toString();
        query.request = request;
        query.mode = mode;
        handler.removeCallbacks(spatialQueryTimeout);
        pendingSpatialQuery = query;
        sendToSmartAudio("chen.action.huaweipods.smart_audio_freeclip2_spatial_set", query.nonce, request.address,
                mode == SpatialMode.OFF ? 0 : mode == SpatialMode.HEAD_TRACKING ? 1 : 2);
        handler.postDelayed(spatialQueryTimeout, BRIDGE_TIMEOUT_MS);
    }

    /**
     * A FreeClip 2 spatial mode the bridge did not take. The tree holds no bytes for the FreeClip 2
     * spatial write, so nothing is written: only the state queries (2B/B4, 2B/4A) ask what the earbuds have.
     */
    public static void sendSpatialDirect(SpatialWriteRequest request) {
        Context appContext = context;
        BluetoothDevice current = device;
        if (appContext == null || current == null
                || !isCurrentDevice(request.generation, request.address, DeviceModel.HUAWEI_FREECLIP2)) {
            return;
        }
        FreeClip2AudioQueryRequest query = new FreeClip2AudioQueryRequest();
        query.context = appContext;
        query.device = current;
        query.generation = request.generation;
        query.address = request.address;
        query.queryToken = newAudioToken();
        sendFreeClipDirect(query);
    }

    /** A bridge request to the Smart Audio host, which answers with the same nonce and address. */
    private static void sendToSmartAudio(String action, String nonce, String address, int mode) {
        Context appContext = context;
        if (appContext == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.putExtra("freeclip2_bridge_nonce", nonce);
        intent.putExtra("freeclip2_bridge_address", address);
        if (mode >= 0) {
            intent.putExtra("freeclip2_bridge_mode", mode);
        }
        intent.setPackage("com.huawei.smartaudio");
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(appContext, intent);
    }

    /**
     * The earbuds' noise control write (2B/04 tag 1 = mode, value), as ClassFileBytes holds it for a
     * filtered state: off, noise cancellation by level, transparency by submode (255 for none). A
     * value it holds no frame for gives no bytes.
     */
    public static byte[] ancSetFrame(AncState2 state) {
        int value = state.level != null ? state.level : 255;
        byte[] frame = state.mode == AncMode2.OFF ? ClassFileBytes.booleanPayloads.get(false)
                : state.mode == AncMode2.NOISE_CANCELLATION ? ClassFileBytes.intDescriptors.get(value)
                : state.mode == AncMode2.TRANSPARENCY ? ClassFileBytes.intPayloads.get(value) : null;
        return frame != null ? java.util.Arrays.copyOf(frame, frame.length) : new byte[0];
    }

    /**
     * Sets noise control: status is an AncMode2 code, submode the noise cancellation level or the
     * transparency submode. A mode the route cannot take is dropped. Noise cancellation without a
     * level takes the last level (or the route's default), and transparency without a submode the last
     * submode the route allows (or its default). Until the earbuds report the new state it
     * is shown as cached; a set they did not take shows the state before it.
     */
    public static void applyAncMode(int status, Integer submode) {
        AncMode2 mode = AncMode2.fromCode(status);
        Context appContext = context;
        BluetoothDevice current = device;
        DeviceModel model = route;
        Integer level = submode;
        if (mode == AncMode2.NOISE_CANCELLATION && level == null && HuaweiAncUtil.supportsDiscreteAncLevels(model)) {
            level = ModePresets.isLevelSupported(model, ancLevel) ? Integer.valueOf(ancLevel) : ModePresets.getDefaultLevel(model);
        }
        // No route before the first earbuds are taken in this process.
        Set allowed = model == null ? java.util.Collections.emptySet() : ModePresets.getAllowedValues(model);
        if (mode == AncMode2.TRANSPARENCY && level == null && !allowed.isEmpty()) {
            level = allowed.contains(transparencySubmode) ? transparencySubmode : ModePresets.getDefaultValue(model);
        }
        AncState2 state = mode == AncMode2.UNKNOWN || model == null ? null : ModePresets.filterState(model, new AncState2(mode, level));
        if (appContext == null || current == null || state == null) {
            ConnectionManager.log("ANC set skipped status=" + status + " submode=" + submode + " route=" + model);
            return;
        }
        int levelBefore = ancLevel;
        Integer transparencyBefore = transparencySubmode;
        Integer submodeBefore = ancSubmode;
        if (mode == AncMode2.TRANSPARENCY) {
            transparencySubmode = state.level;
        } else if (mode == AncMode2.NOISE_CANCELLATION && state.level != null) {
            ancLevel = state.level;
        }
        ancSubmode = state.level;
        AncState2 before = ancState;
        // A level or cycle chosen before this write is answered goes by the mode chosen here.
        publish(state);
        Function1 written = success -> {
            // A read-back replaces the cached state when the earbuds answer the ANC query; a set
            // not taken shows the state from before it again, and keeps its level and submodes, also
            // to the earbuds taken again on that route meanwhile (after their link dropped). A set
            // taken is the earbuds' mode while they are current, also when taken again meanwhile (a
            // model chosen again for them). One not taken while their link was down (no other earbuds
            // taken since) gives back the state before it unsaid, so it is not told when they return.
            AncState2 shown = (Boolean) success ? state : before;
            boolean theirs;
            boolean away;
            synchronized (stateLock) {
                away = !(Boolean) success && device == null && current.getAddress().equalsIgnoreCase(levelAddress);
                theirs = away || ((Boolean) success ? current.equals(device) : current.equals(device) && model == route);
            }
            if (shown != null && theirs && !trySendAnc(1)) {
                if (!(Boolean) success) {
                    ancLevel = levelBefore;
                    transparencySubmode = transparencyBefore;
                    ancSubmode = submodeBefore;
                    applyAncState(before);
                }
                if (away) {
                    publish(shown);
                } else {
                    updateState(shown, true);
                }
            }
            return Unit.INSTANCE;
        };
        ConnectionManager.send(ConnectionManager.INSTANCE, appContext, current, model,
                ancSetFrame(state), "anc-set " + mode + " submode=" + state.level,
                false, written);
    }

    /** Set while the current session's device-info query (for the official image identity) waits for its reply. */
    public static boolean awaitingIdentity;
    /** Whether that identity reached the module's image provider. */
    public static boolean identityPublished;

    /** Whether a connection snapshot still describes the current connection. */
    public static boolean isCurrentDevice(ConnectionInfo info) {
        return isCurrentDevice(info.session, info.address, info.model);
    }

    /** The low latency auto-apply whose write is in flight or waiting for its retry; null for none. */
    public static PendingRoute pendingRoute;
    /** The timestamp of the last auto-apply the earbuds took; 0 before any. */
    public static long lastAppliedAt;

    /**
     * Whether an auto-apply still fits the connection: the same earbuds on the same route, and a
     * route whose low latency mode can be switched.
     */
    public static boolean canAutoApply(PendingRoute pending) {
        synchronized (stateLock) {
            BluetoothDevice current = device;
            return current != null && pending.route == route && current.getAddress().equalsIgnoreCase(pending.device)
                    && HuaweiAncUtil.supportsLowLatencyControl(pending.route);
        }
    }

    /** A state written without a reply to confirm it (models without ANC); null for none. */
    public static AncState2 pendingState;
    /** Whether pendingState still waits for the earbuds to confirm it. */
    public static boolean pendingFlag;
    /** Keeps the last unconfirmed write of the one model that has it recorded. */
    public static final FreeClipRecorder recorder = new FreeClipRecorder();

    /** Makes a state the process's current one without telling anybody yet. */
    public static void publish(AncState2 state) {
        ancState = state;
    }

    /** Takes a state as confirmed and tells the app and the hosts. */
    public static void applyState(AncState2 state) {
        updateState(state, false);
    }

    /** The name of the process running this code, looked up by pid; else the one Application.getProcessName gives. */
    public static String processName(Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> running = manager != null ? manager.getRunningAppProcesses() : null;
        if (running != null) {
            int pid = android.os.Process.myPid();
            for (android.app.ActivityManager.RunningAppProcessInfo info : running) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return android.app.Application.getProcessName();
    }
    /** Whether a reconnect to the current earbuds is under way; a battery reply ends it. */
    public static volatile boolean reconnecting;

    public static void setReconnecting(boolean value) {
        reconnecting = value;
    }

    /**
     * Whether the current earbuds' first battery went out as the strong toast; cleared only when
     * earbuds become current, not when the same ones are taken again (screen-on, connect request).
     */
    private static boolean toasted;

    /**
     * The notification of device now shows params: they become the battery later refreshes show,
     * and a mark of a notification built from cached state is dropped. The first battery of a
     * connection also goes to com.xiaomi.bluetooth as the strong toast, which shows it as the
     * module's island in island mode 2, while the app's Strong toast switch is on.
     */
    public static void notifyBattery(BluetoothDevice reporter, Context appContext, BatteryParams params) {
        boolean firstOfConnection;
        synchronized (stateLock) {
            BluetoothDevice current = device;
            if (current == null || !current.getAddress().equalsIgnoreCase(reporter.getAddress())) {
                return;
            }
            cachedNotificationAt = 0;
            firstOfConnection = !toasted;
            toasted = true;
        }
        applyBattery(params, batteryCache);
        // Before the process has a Context (a report ahead of any connect) there is nothing to send with.
        if (firstOfConnection && appContext != null && preferences != null && preferences.getBoolean("strong_toast_enabled", false)) {
            Intent toast = new Intent(HuaweiPodsAction.PREFIX + "sendstrongtoast");
            toast.putExtra("batteryParams", params);
            toast.putExtra("address", reporter.getAddress());
            toast.setPackage("com.xiaomi.bluetooth");
            appContext.sendBroadcast(toast);
        }
    }

    /** Whether an ANC state query waits for the earbuds' reply; the reply (CaptureLambda kind 2) clears it. */
    public static boolean ancQueryPending;
    /** Set while the shown noise control state is not yet confirmed by the earbuds. */
    public static boolean ancPending;

    /**
     * Keeps the submode of a confirmed noise control state, so that a later switch back to that
     * mode (applyAncMode) starts from it.
     */
    public static void applyAncState(AncState2 state) {
        if (state.mode == AncMode2.TRANSPARENCY) {
            transparencySubmode = state.level;
        } else if (state.mode == AncMode2.NOISE_CANCELLATION && state.level != null) {
            ancLevel = state.level;
        }
        ancSubmode = state.level;
    }

    /**
     * The low latency on/off write. The tree holds no bytes for it (protocol.md: the KeyExchange
     * toggles), so the frame is empty and the earbuds do not get the command.
     */
    public static final byte[] LOW_LATENCY_FRAME = new byte[0];

    /**
     * Switches low latency mode. The write's result (LowLatencyWriter) stores the new state, tells
     * the app and the hosts, and hands callback whether it took; a newer write takes the token, so
     * an older result is ignored. Without a connected, capable device callback gets false at once:
     * nothing is written that could take.
     */
    public static void dispatchLowLatency(Function1 callback, boolean enabled) {
        Context appContext = context;
        BluetoothDevice current;
        DeviceModel model;
        long session;
        synchronized (stateLock) {
            current = device;
            model = route;
            session = sessionId;
        }
        if (appContext == null || current == null || !HuaweiAncUtil.supportsLowLatencyControl(model)) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        String address = current.getAddress();
        long token;
        synchronized (tokenLock) {
            token = ++tokenLock.token;
            tokenLock.released = false;
        }
        LowLatencyWriter writer = new LowLatencyWriter();
        writer.token = token;
        writer.session = session;
        writer.address = address;
        writer.route = model;
        writer.callback = callback;
        writer.enabled = enabled;
        Boolean stored = LowLatencyStore.readEnabled(model, address);
        writer.previous = stored != null && stored;
        TokenCheck condition = new TokenCheck(1);
        condition.token = token;
        ConnectionManager.send(ConnectionManager.INSTANCE, appContext, current, model,
                java.util.Arrays.copyOf(LOW_LATENCY_FRAME, LOW_LATENCY_FRAME.length), "low-latency enabled=" + enabled,
                false, writer, 0L, null, null, condition, 0);
    }

    /**
     * Sends the pending low latency auto-apply again. Its result goes to DispatchFunction2(1) with
     * this attempt as state, which retries or gives up; a route replaced, cleared or no longer
     * fitting the connection in the meantime is not sent.
     */
    public static final Runnable retryTask = () -> {
        PendingRoute pending = pendingRoute;
        if (pending != null && canAutoApply(pending)) {
            DispatchFunction2 result = new DispatchFunction2(1);
            result.state = pending;
            dispatchLowLatency(result, true);
        }
    };

    /**
     * Reads the equalizer of earbuds that have one (FreeBuds 6i, FreeBuds SE 4 ANC); the reply is
     * broadcast as confirmed (HuaweiCallback 2). A read already on the way is not repeated
     * unless forced.
     */
    public static void refreshEqualizer(boolean force) {
        Context appContext = context;
        BluetoothDevice current;
        DeviceModel model;
        long session;
        synchronized (stateLock) {
            current = device;
            model = route;
            session = sessionId;
            if (appContext == null || current == null
                    || model != DeviceModel.HUAWEI_FREEBUDS6I && model != DeviceModel.HUAWEI_FREEBUDS_SE4_ANC
                    || pending && !force) {
                return;
            }
            pending = true;
        }
        HuaweiCallback sent = new HuaweiCallback(1);
        HuaweiCallback reply = new HuaweiCallback(2);
        for (HuaweiCallback callback : new HuaweiCallback[] {sent, reply}) {
            callback.sessionId = session;
            callback.deviceAddress = current.getAddress();
            callback.device = model;
        }
        Function1 complete = data -> HuaweiPacketCodec.parseSettings((byte[]) data) != null;
        ConnectionManager.query(appContext, current, model, HuaweiPacketCodec.getHeader(), "equalizer-refresh",
                EQ_READ_TIMEOUT_MS, complete, sent, reply, 0);
    }

    static final long EQ_READ_TIMEOUT_MS = 1500;

    /**
     * Asks the earbuds of address (the current ones when null) for their gesture settings: the
     * route's gesture queries in one write (HuaweiCommands.buildInitPacket; the swipe query alone
     * for a route it names none of but whose swipe is set, Eyewear 2), read until a frame has
     * come for each query, however apart they arrive. CallbackRouter kind 22 reads the gesture
     * frames and HuaweiCallback's default kind publishes huawei_gesture_changed.
     * force has nothing to skip here: no read is marked as on the way, and ConnectionManager serves each in turn.
     */
    public static void refreshGesture(String address, boolean force) {
        Context appContext = context;
        BluetoothDevice current = device;
        DeviceModel model = route;
        if (appContext == null || current == null || (address != null && !address.equalsIgnoreCase(current.getAddress()))) {
            return;
        }
        byte[] queries = HuaweiCommands.buildInitPacket(model);
        // Swipes the page sets are read back (2B/1F) also where the model's queries leave them out:
        // Eyewear 2 have none, FreeBuds Pro 2 ask their long press alone.
        if ((queries == null || model == DeviceModel.HUAWEI_FREEBUDS_PRO2) && model != null && !KeyEventMapper.getVolumeActions(model).isEmpty()) {
            queries = queries == null ? HuaweiCommands.arcCommand : ArrayUtilsKt.concatBytes(queries, HuaweiCommands.arcCommand);
        }
        if (queries == null) {
            return;
        }
        HuaweiCallback published = new HuaweiCallback(3);
        published.sessionId = sessionId;
        published.deviceAddress = current.getAddress();
        published.device = model;
        CallbackRouter reply = new CallbackRouter(22);
        reply.capture = model;
        reply.tag = published;
        // With no filter of its own the reply is read until a frame has come for each query.
        ConnectionManager.query(appContext, current, model, queries, "gesture-query", 1500L, null, null, reply, 256);
    }
}
