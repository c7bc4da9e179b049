package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.text.Regex;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

/**
 * State of the module inside the hooked MIUI hosts (the MiLink control-centre card and the MIUI
 * headset runtime): the earbuds the Bluetooth process last reported, as the broadcasts of the
 * receiver's kind 3 bring them, and the host objects and views showing them. One per process.
 */
public final class AncState {
    public static final AncState INSTANCE = new AncState();

    /** A Bluetooth address as the hosts pass it around: six colon-separated hex pairs. */
    public static final Regex hostFilter = new Regex("[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}");
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static Context appContext;
    /** The earbuds last reported; both null while none is connected. */
    public static String address;
    public static String deviceName;
    public static DeviceModel selectedRoute = DeviceModel.UNSUPPORTED;
    /** Set once a report for the current earbuds has arrived since the last reset. */
    public static boolean dirty;
    public static BatteryParams battery = new BatteryParams(null, null, null, 7, null);
    /** ANC status as AncMode2 codes; 1 (off) until the earbuds report one. */
    public static int ancStatus = 1;
    public static Integer ancSubmode;
    /** What a card showed before its last ANC choice, put back when that choice is answered with no mode. */
    public static MiLinkAncSelection shownBeforeChoice;
    public static Integer ancLevelRaw;
    public static boolean lowLatencyEnabled;
    public static Integer eqSelectedId;
    public static long lastUpdate;
    public static long lastBatteryUpdate;
    public static long lastAncUpdate;

    /** Host ids and addresses of the MiLink circulate hosts that stand for the earbuds. */
    public static final LinkedHashSet circulateHosts = new LinkedHashSet();
    /** Host views showing the earbuds; weak, so views the host drops leave. */
    public static final Map attachedViews = new WeakHashMap();
    public static final Map viewStates = new WeakHashMap();
    /** The host's ANC card objects, each with the card the module keeps for it. */
    public static final Map ancCards = new WeakHashMap();
    /** Requests to the Bluetooth process not answered yet. */
    public static final AtomicInteger activeRequests = new AtomicInteger();
    /** Clicks the module is replaying on host views; the host's listeners must not resend them. */
    public static final AtomicInteger replayCount = new AtomicInteger();
    public static final AtomicInteger refreshGuard = new AtomicInteger();

    private AncState() {
    }

    /** The model of the current earbuds: the reported route, else the one their name gives. */
    public static DeviceModel currentRoute() {
        DeviceModel route = selectedRoute;
        if (HuaweiAncUtil.isSupported(route)) {
            return route;
        }
        return deviceName != null ? HuaweiAncUtil.modelFromName(deviceName) : DeviceModel.UNSUPPORTED;
    }

    public static boolean isValidAddress(String value) {
        return value != null && hostFilter.matches(value);
    }

    /** The model for an address: the current route when it is the current earbuds' address. */
    public static DeviceModel modelFromAddress(String value) {
        String current = address;
        if (value == null || current == null || !value.trim().equalsIgnoreCase(current)) {
            return DeviceModel.UNSUPPORTED;
        }
        return currentRoute();
    }

    public static DeviceModel modelFromDevice(BluetoothDevice device) {
        return device == null ? DeviceModel.UNSUPPORTED : modelFromAddress(device.getAddress());
    }

    /**
     * Whether a report from the Bluetooth process is about the earbuds this host shows. A named
     * address must match the stored one (the name is compared only without an address); a report
     * while none is stored makes its earbuds the current ones.
     */
    public static boolean acceptsIntent(AncState state, Intent intent) {
        String reportedAddress = blankToNull(intent.getStringExtra("address"));
        String reportedName = blankToNull(intent.getStringExtra("device_name"));
        if (reportedAddress != null && address != null && !reportedAddress.equalsIgnoreCase(address)) {
            return false;
        }
        if (reportedAddress == null && reportedName != null && deviceName != null
                && !reportedName.equalsIgnoreCase(deviceName)) {
            return false;
        }
        // The Bluetooth process answers a card's choice with the mode the earbuds then have, marked
        // cached (the tree has no ANC query frame): taken or not, the choice waits no longer. An
        // answer that names no mode (the earbuds' mode is not known there) puts back what the card
        // showed before the choice.
        if (intent.getBooleanExtra("state_cached", false) && String.valueOf(intent.getAction()).endsWith(".pods_anc_select")) {
            int answered = intent.getIntExtra("status", 0);
            if (ancGate.pending != null && (answered < 1 || answered > 3) && shownBeforeChoice != null) {
                ancStatus = shownBeforeChoice.status;
                ancSubmode = shownBeforeChoice.subMode;
            }
            ancGate.pending = null;
        }
        if (reportedAddress != null) {
            address = reportedAddress;
        }
        if (reportedName != null) {
            deviceName = reportedName;
        }
        DeviceModel route = HuaweiAncUtil.parseRoute(intent.getStringExtra("device_route"));
        if (HuaweiAncUtil.isSupported(route)) {
            // Another model chosen for these earbuds: the earlier model's state does not carry over.
            if (HuaweiAncUtil.isSupported(selectedRoute) && route != selectedRoute) {
                initRoute(route);
            }
            selectedRoute = route;
        }
        return true;
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** The hook's remote preferences, set by the hook that registers the receiver's kind 3. */
    public SharedPreferences preferences;

    /** Earbud images for the cards; nothing fills them here, and pod_images_changed clears them. */
    public static Object imageCacheA;
    public static Object imageCacheB;
    /** The ANC choice made on a card until the earbuds confirm it (5000 ms). */
    public static final SelectionGate ancGate = new SelectionGate();
    /** FreeBuds 7 spatial mode: pending is the last confirmed mode until a card shows it. */
    public static final SelectionGate spatialGate = new SelectionGate();
    public static String freeBuds7Address;
    /** FreeClip 2 audio values a card has just written; a report of another value waits. */
    public static final AudioWriteGate stateCache = new AudioWriteGate();
    /** FreeClip 2 spatial mode as the bridge last reported it; OFF until a report. */
    public static SpatialMode defaultSpatialMode = SpatialMode.OFF;
    public static SpatialScene sceneMode;
    public static SoundEffect2 soundMode;
    /** FreeClip 2 equalizer as the bridge reported it: selected preset id (0..255) and gains. */
    public static Integer eqSelected;
    public static List eqGains;
    /** The preset a card selected, until a report shows it selected. */
    public static Integer eqPresetSnapshot;
    /** A host state snapshot taken for a change not confirmed yet. */
    public static Object pendingSnapshot;
    /** The FreeBuds 6i built-in preset ids: those the equalizer codec builds a packet for. */
    public static final Set<Integer> eqPresetIds = presetIds(DeviceModel.HUAWEI_FREEBUDS6I);

    private static Set<Integer> presetIds(DeviceModel model) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (int id = 0; id < 256; id++) {
            if (HuaweiPacketCodec.buildSettingPacket(model, id) != null) {
                ids.add(id);
            }
        }
        return Collections.unmodifiableSet(ids);
    }

    /** Requests to the Bluetooth process will not be answered after a disconnect. */
    public static void clearState() {
        activeRequests.set(0);
        replayCount.set(0);
    }

    /** Drops the choices waiting for the earbuds' confirmation. */
    public static void resetPending() {
        spatialGate.pending = null;
        spatialGate.confirmed = null;
        spatialGate.since = 0L;
        eqPresetSnapshot = null;
        pendingSnapshot = null;
        stateCache.clear();
    }

    /**
     * The selection a status (AncMode2 code 1..3) and submode stand for on route; null for a
     * status the route cannot take, or a noise cancellation level that is not one of the route's
     * discrete levels. Off carries no submode.
     */
    public static MiLinkAncSelection buildAncSelection(DeviceModel route, int status, Integer level) {
        if (status < 1 || status > 3 || status != 1 && !HuaweiAncUtil.supportsAnc(route)
                || status == 3 && !HuaweiAncUtil.supportsTransparency(route)) {
            return null;
        }
        if (status == 1 || level == null || level < 0) {
            return new MiLinkAncSelection(status, null);
        }
        if (status == 2 && HuaweiAncUtil.supportsDiscreteAncLevels(route) && !ModePresets.isLevelSupported(route, level)) {
            return null;
        }
        return new MiLinkAncSelection(status, level);
    }

    public static MiLinkAncSelection buildAncSelection(DeviceModel route, int status, int level) {
        return buildAncSelection(route, status, level < 0 ? null : Integer.valueOf(level));
    }

    /** Takes a confirmed selection as the state the cards show. */
    public static void applyAncSelection(MiLinkAncSelection selection) {
        ancStatus = selection.status;
        ancSubmode = selection.subMode;
        if (selection.status == 2 && selection.subMode != null) {
            ancLevelRaw = selection.subMode;
        }
        lastAncUpdate = System.currentTimeMillis();
        lastUpdate = lastAncUpdate;
    }

    /** The icon the views show: the current earbuds' route and image key; null before a connection. */
    public static MiLinkHeadsetIconRequest iconRequest;

    /** The icon request for route: null without an address or for a route the module does not serve. */
    public MiLinkHeadsetIconRequest buildIconRequest(DeviceModel route) {
        String current = address;
        if (current == null || !HuaweiAncUtil.isSupported(route)) {
            return null;
        }
        MiLinkHeadsetIconRequest request = new MiLinkHeadsetIconRequest();
        request.address = current;
        request.route = route;
        // The image caches stay empty, so the key changes with the earbuds and route only.
        request.key = current + "/" + HuaweiAncUtil.routeName(route) + "/"
                + System.identityHashCode(imageCacheA) + System.identityHashCode(imageCacheB);
        return request;
    }

    /** Takes request as the icon the views show; the views take it on their next update. */
    public void attachIcon(Context context, MiLinkHeadsetIconRequest request) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        iconRequest = request;
    }

    /**
     * Brings one host view to the current state: its saved state records the earbuds, route and
     * icon it shows. The host's own drawing is left to the host, which is asked to redraw.
     */
    public void updateView(android.view.View view, DeviceModel route) {
        HeadsetIconViewState state = viewState(view);
        MiLinkHeadsetIconRequest request = iconRequest;
        synchronized (viewStates) {
            state.address = address;
            state.route = route;
            state.key = request != null && request.route == route ? request.key : null;
        }
        view.invalidate();
    }

    /** The view's saved state, made on first use from what the view shows now. */
    public static HeadsetIconViewState viewState(android.view.View view) {
        synchronized (viewStates) {
            HeadsetIconViewState state = (HeadsetIconViewState) viewStates.get(view);
            if (state == null) {
                state = new HeadsetIconViewState();
                state.route = DeviceModel.UNSUPPORTED;
                state.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER;
                if (view instanceof android.widget.ImageView) {
                    android.widget.ImageView image = (android.widget.ImageView) view;
                    state.drawable = image.getDrawable();
                    state.scaleType = image.getScaleType();
                    state.adjustViewBounds = image.getAdjustViewBounds();
                }
                viewStates.put(view, state);
            }
            return state;
        }
    }

    /** The route a view was last drawn for; the current route for a view not drawn yet. */
    public static DeviceModel routeOf(AncState ancState, android.view.View view) {
        synchronized (viewStates) {
            HeadsetIconViewState state = (HeadsetIconViewState) viewStates.get(view);
            if (state != null && HuaweiAncUtil.isSupported(state.route)) {
                return state.route;
            }
        }
        return currentRoute();
    }

    /** A FreeBuds 6i equalizer view takes the selected preset: its key names it, and it redraws. */
    public static void applyEqView(android.view.View view, HeadsetIconViewState state) {
        synchronized (viewStates) {
            state.key = "eq/" + eqSelectedId;
        }
        view.invalidate();
    }

    /** Every view the module shows the earbuds in: attached views and the cards' views, once each. */
    private static List<android.view.View> allViews() {
        Set<android.view.View> views = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        synchronized (attachedViews) {
            views.addAll(attachedViews.keySet());
        }
        synchronized (ancCards) {
            for (Object card : ancCards.values()) {
                Object view = ((AncCard) card).viewRef.get();
                if (view instanceof android.view.View) {
                    views.add((android.view.View) view);
                }
            }
        }
        return new java.util.ArrayList<>(views);
    }

    /** The state changed: the views are brought up to date on the main thread. */
    public static void notifyViews(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        flushUi();
    }

    /**
     * Refreshes every view once on the main thread; calls before it runs share that refresh (a
     * refresh still queued is replaced, so one whose looper dropped it blocks no later one).
     */
    public static void flushUi() {
        handler.removeCallbacks(uiRefresh);
        handler.post(uiRefresh);
    }

    private static final Runnable uiRefresh = () -> {
        DeviceModel route = currentRoute();
        for (android.view.View view : allViews()) {
            INSTANCE.updateView(view, route);
        }
        showAncOnCards();
    };

    /**
     * A host ANC card made: it is kept with its host build's spec and, when the card is a view,
     * that view (weakly, as the map keeps the card). No source is known, so it shows the current earbuds.
     */
    public static void registerCard(Object target, AncHostSpec spec) {
        AncCard card = new AncCard();
        card.spec = spec;
        card.viewRef = new java.lang.ref.WeakReference<>(target instanceof android.view.View ? target : null);
        synchronized (ancCards) {
            ancCards.put(target, card);
        }
    }

    /** The option labels under a card view: the texts AudioEffectRegistry.parseAncLabel reads as a mode. */
    public static List<android.widget.TextView> ancOptions(android.view.View root) {
        List<android.widget.TextView> options = new java.util.ArrayList<>();
        if (root instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) root).getText();
            if (AudioEffectRegistry.parseAncLabel(text == null ? null : text.toString()) != null) {
                options.add((android.widget.TextView) root);
            }
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                options.addAll(ancOptions(group.getChildAt(i)));
            }
        }
        return options;
    }

    /**
     * The current earbuds' cards marked to show their ANC status show it: on a button card the
     * option whose label names the status is the selected one, and its options send the one tapped
     * (MiLinkHook.bindAncButtons; a card drawn before the earbuds were known got no listeners then).
     */
    private static void showAncOnCards() {
        List<AncCard> cards;
        synchronized (ancCards) {
            cards = new java.util.ArrayList<>(ancCards.values());
        }
        for (AncCard card : cards) {
            Integer state = card.pendingState;
            Object view = card.viewRef.get();
            if (state == null || !card.spec.buttonCard || !(view instanceof android.view.View)
                    || !HuaweiAncUtil.isSupported(resolveDevice(card, false))) {
                continue;
            }
            for (android.widget.TextView option : ancOptions((android.view.View) view)) {
                option.setSelected(state.equals(AudioEffectRegistry.parseAncLabel(option.getText().toString())));
            }
            MiLinkHook.bindAncButtons(view);
            card.renderedState = state;
            card.pendingState = null;
        }
    }

    private static void log(String what, String reason) {
        if (LogLevel.current() >= 2) {
            io.github.libxposed.api.XposedModule module = HookLogger.module;
            if (module != null) {
                module.log(4, "HuaweiPods-MiLink", "MiLink " + what + " reason=" + reason + " route=" + currentRoute());
            }
        }
    }

    /** The connection status (connected, battery) changed; force refreshes the views even if unchanged. */
    public static void sendStatusBroadcast(String reason, boolean force) {
        log("status", reason);
        if (force || dirty) {
            flushUi();
        }
    }

    /**
     * The whole card state changed (connection, equalizer, audio, spatial mode): the cards show the
     * ANC status kept now (other earbuds' after a connection change) as a status change does.
     */
    public static void dispatchState(AncState ancState, String reason) {
        log("state", reason);
        broadcastAncChange(reason, false);
    }

    /** Views drawn for another route than the current one are redrawn; force redraws all. */
    public static void dispatchRoute(String reason, boolean force) {
        log("route", reason);
        DeviceModel route = currentRoute();
        List<android.view.View> stale = new java.util.ArrayList<>();
        for (android.view.View view : allViews()) {
            if (force || routeOf(INSTANCE, view) != route) {
                stale.add(view);
            }
        }
        handler.post(() -> {
            for (android.view.View view : stale) {
                INSTANCE.updateView(view, route);
            }
        });
    }

    /**
     * Host view actions that waited for the earbuds run now (HeadsetController keeps them per view);
     * force runs them even while the controller is inactive.
     */
    public static void dispatchPending(String reason, boolean force) {
        log("pending", reason);
        if (!force && !HeadsetController.active) {
            return;
        }
        List<Runnable> actions = new java.util.ArrayList<>();
        synchronized (HeadsetController.viewCallbacks) {
            for (Set<Runnable> queued : HeadsetController.viewCallbacks.values()) {
                actions.addAll(queued);
                queued.clear();
            }
        }
        for (Runnable action : actions) {
            handler.post(action);
        }
    }

    /** The views' saved routes follow the current route, so routeOf answers for the earbuds now. */
    public static void refreshRoutes() {
        DeviceModel route = currentRoute();
        synchronized (viewStates) {
            for (Object state : viewStates.values()) {
                ((HeadsetIconViewState) state).route = route;
            }
        }
    }

    /** A route newly taken: the state of the previous earbuds' features does not carry over. */
    public static void initRoute(DeviceModel route) {
        if (!HuaweiAncUtil.supportsAnc(route)) {
            ancStatus = 1;
        }
        ancSubmode = null;
        ancLevelRaw = null;
        ancGate.pending = null;
        ancGate.since = 0L;
        defaultSpatialMode = SpatialMode.OFF;
        sceneMode = null;
        soundMode = null;
        eqSelected = null;
        eqGains = null;
        lowLatencyEnabled = false;
        imageCacheA = null;
        imageCacheB = null;
    }

    /** The ANC status changed: each card not showing it yet, or marked to show another, is marked to show it, and the views refresh. */
    public static void broadcastAncChange(String reason, boolean force) {
        log("anc", reason);
        int status = ancStatus;
        synchronized (ancCards) {
            for (Object value : ancCards.values()) {
                AncCard card = (AncCard) value;
                if (force || card.renderedState != status || card.pendingState != null) {
                    card.pendingState = status;
                }
            }
        }
        flushUi();
    }

    /** Maps a STREAM_MUSIC index to percent of the stream's range (AudioEffectRegistry.toPercent); null without a context. */
    public static Integer mapVolume(int index) {
        Context context = appContext;
        if (context == null) {
            return null;
        }
        android.media.AudioManager audio = context.getSystemService(android.media.AudioManager.class);
        if (audio == null) {
            return null;
        }
        int stream = android.media.AudioManager.STREAM_MUSIC;
        return AudioEffectRegistry.toPercent(index, audio.getStreamMinVolume(stream), audio.getStreamMaxVolume(stream));
    }

    /** The media volume changed (percent, or null while unknown): no view shows it, so the views are only refreshed. */
    public static void applyVolume(Integer percent) {
        flushUi();
    }

    /**
     * A host view starts showing the earbuds on route: it joins the attached views, which every
     * refresh redraws, and is drawn for the current state now. tag is what the host gave with it.
     */
    public static void bindView(android.view.View view, DeviceModel route, Integer tag) {
        synchronized (attachedViews) {
            attachedViews.put(view, tag);
        }
        INSTANCE.updateView(view, route);
    }

    /** Host audio effect objects (the constructed section holders) with the detail each was made for. */
    public static final Map bindings = new WeakHashMap();
    /** FreeBuds 7 spatial mode the cards show: the earbuds' confirmed one, or a choice not confirmed yet. */
    public static final ObjectRef spatialModeState = new ObjectRef();
    /** The spatial mode each host session was last given (applySpatialMode). */
    public static final Map sessionModes = new WeakHashMap();

    /** Takes the host's application context when no hook has given one yet. */
    public static void ensureInitialized() {
        if (appContext == null) {
            android.app.Application application = HookModule.currentApplication();
            if (application != null) {
                appContext = application;
            }
        }
    }

    /**
     * The earbuds address a host object is about: the object itself when it is a device or an
     * address, else its first device field or address-valued String field; null when none.
     */
    public static String addressOf(Object target) {
        if (target instanceof BluetoothDevice) {
            return ((BluetoothDevice) target).getAddress();
        }
        if (target instanceof String) {
            String trimmed = ((String) target).trim();
            return isValidAddress(trimmed) ? trimmed : null;
        }
        for (Class<?> type = target == null ? null : target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())
                        || field.getType() != BluetoothDevice.class && field.getType() != String.class) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    String found = value == null ? null : addressOf(value);
                    if (found != null) {
                        return found;
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field the host hides is skipped
                }
            }
        }
        return null;
    }

    /** The model of the earbuds a host object is about; UNSUPPORTED when it names other or no earbuds. */
    public static DeviceModel modelFromTarget(Object target) {
        return modelFromAddress(addressOf(target));
    }

    public DeviceModel deviceModelOf(Object session) {
        return modelFromTarget(session);
    }

    /** Whether a host session is about the current earbuds. */
    public static boolean matchesSession(Object session) {
        String current = address;
        String found = addressOf(session);
        return current != null && found != null && found.equalsIgnoreCase(current);
    }

    /**
     * A FreeBuds 7 spatial choice: null takes the mode the earbuds last confirmed; a mode is shown
     * at once and sent to the earbuds controller in com.android.bluetooth, which confirms it with
     * huawei_spatial_changed.
     */
    public static void setSpatialMode(SpatialMode mode) {
        if (mode == null) {
            Object confirmed = spatialGate.pending;
            if (confirmed instanceof SpatialMode) {
                spatialModeState.value = confirmed;
            }
            return;
        }
        spatialModeState.value = mode;
        ensureInitialized();
        Context context = appContext;
        String current = address;
        if (context == null || current == null) {
            return;
        }
        Intent intent = new Intent("chen.action.huaweipods.huawei_spatial_set");
        intent.putExtra("address", current);
        intent.putExtra("device_route", HuaweiAncUtil.routeName(DeviceModel.HUAWEI_FREEBUDS7));
        intent.putExtra("huawei_spatial_mode", mode.name());
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(268435456);
        context.sendBroadcast(intent);
    }

    /**
     * The host session shows mode: it is recorded for the session, and the section bound to it is
     * rendered again (the module's own call, which its hooks let through).
     */
    public void applySpatialMode(Object session, SpatialMode mode) {
        synchronized (sessionModes) {
            sessionModes.put(session, mode);
        }
        MiAudioEffectBinding binding;
        synchronized (bindings) {
            binding = (MiAudioEffectBinding) bindings.get(session);
        }
        Object detail = binding == null ? null : binding.detail.get();
        if (detail != null) {
            for (java.lang.reflect.Method method : session.getClass().getDeclaredMethods()) {
                if (method.getName().equals(binding.hostSpec.renderMethodName) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(detail)) {
                    method.setAccessible(true);
                    activeRequests.incrementAndGet();
                    try {
                        method.invoke(session, detail);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("render " + method.getName() + " failed", e);
                    } finally {
                        activeRequests.decrementAndGet();
                    }
                    break;
                }
            }
        }
        flushUi();
    }

    /** A hooked host call on target (event names it) may change what the views show. */
    public void notifyCall(Object target, String event, boolean force) {
        log("call " + event, event);
        if (target instanceof android.view.View) {
            android.view.View view = (android.view.View) target;
            handler.post(() -> updateView(view, routeOf(this, view)));
        } else if (force || dirty) {
            flushUi();
        }
    }

    /** Asks the earbuds controller for the FreeClip 2 audio state (spatial mode, scene, sound effect). */
    public static void requestState(String reason, boolean force) {
        ensureInitialized();
        Context context = appContext;
        String current = address;
        if (context == null || current == null) {
            return;
        }
        log("state request", reason);
        Intent intent = new Intent("chen.action.huaweipods.freeclip2_audio_refresh");
        intent.putExtra("address", current);
        intent.putExtra("device_route", HuaweiAncUtil.routeName(DeviceModel.HUAWEI_FREECLIP2));
        intent.putExtra("force", force);
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(268435456);
        context.sendBroadcast(intent);
    }

    /**
     * A FreeClip 2 audio choice made on a host card (kind is spatial_mode, spatial_scene or
     * sound_effect): sent to the earbuds controller, and reports of other values wait for it.
     */
    public static void reportEvent(String kind, String value, String description, String reason) {
        ensureInitialized();
        Context context = appContext;
        String current = address;
        if (context == null || current == null) {
            return;
        }
        log(description, reason);
        stateCache.expect(kind, value);
        Intent intent = new Intent("chen.action.huaweipods.freeclip2_audio_set");
        intent.putExtra("address", current);
        intent.putExtra("device_route", HuaweiAncUtil.routeName(DeviceModel.HUAWEI_FREECLIP2));
        // The same request as the app's FreeClip 2 page sends: the setting's kind and its value.
        intent.putExtra("freeclip2_audio_kind", kind);
        intent.putExtra("freeclip2_audio_value", value);
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(268435456);
        context.sendBroadcast(intent);
    }

    /** What a patched PC-circulate call of another return type answers: the current earbuds' device. */
    public static Object fallbackValue;

    /** The MiLink patches apply while this process knows supported earbuds. */
    public static boolean isMiLinkEnabled() {
        ensureInitialized();
        return appContext != null && HuaweiAncUtil.isSupported(currentRoute());
    }

    /** The String values a host object holds (its own fields, not its superclasses'). */
    private static List<String> stringsOf(Object target) {
        List<String> values = new java.util.ArrayList<>();
        if (target == null) {
            return values;
        }
        for (java.lang.reflect.Field field : target.getClass().getDeclaredFields()) {
            if (field.getType() == String.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    if (value != null) {
                        values.add((String) value);
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field the host hides is skipped
                }
            }
        }
        return values;
    }

    /** Whether a PC-circulate host object is about the current earbuds or a known circulate host. */
    public static boolean isPatchTarget(Object target) {
        if (matchesSession(target)) {
            return true;
        }
        synchronized (circulateHosts) {
            for (String value : stringsOf(target)) {
                if (circulateHosts.contains(value.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A patched target: calls of other return types answer with the current earbuds' device. */
    public static void applyPatchState(Object target) {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        String current = address;
        if (adapter != null && current != null && isValidAddress(current)) {
            fallbackValue = adapter.getRemoteDevice(current.toUpperCase(java.util.Locale.ROOT));
        }
    }

    /** A host object for the log: its class and the address it holds. */
    public static String describeTarget(Object target) {
        return target == null ? "null" : target.getClass().getName() + "(address=" + addressOf(target) + ")";
    }

    /** A host view whose hooked method (hostMethod) ran: it joins the views showing the earbuds. */
    public void bindView(android.view.View view, String hostMethod) {
        log("bind " + hostMethod, hostMethod);
        bindView(view, routeOf(this, view), null);
    }

    /** The route follows the model chosen for the current earbuds, else their name, as a config change takes it. */
    public static void refreshState() {
        DeviceModel route = CommonUtils.resolveRoute(address, deviceName);
        if (HuaweiAncUtil.isSupported(route) && route != selectedRoute) {
            selectedRoute = route;
            initRoute(route);
        }
    }

    /** The model a card's host object is about; without one, the current route unless strict. */
    public static DeviceModel resolveDevice(AncCard card, boolean strict) {
        DeviceModel model = modelFromTarget(card.source);
        if (HuaweiAncUtil.isSupported(model)) {
            return model;
        }
        return strict ? DeviceModel.UNSUPPORTED : currentRoute();
    }

    /**
     * The host redrew target (its method hostMethod ran): a card that does not show the current
     * ANC status is marked to show it (force marks it anyway), and the views refresh.
     */
    public void applyState(Object target, String hostMethod, boolean force) {
        log("card " + hostMethod, hostMethod);
        AncCard card;
        synchronized (ancCards) {
            card = (AncCard) ancCards.get(target);
        }
        if (card != null && (force || card.renderedState != ancStatus)) {
            card.pendingState = ancStatus;
        }
        flushUi();
    }

    /**
     * The ANC status (AncMode2 code) a card's source reports: a selection's status or a plain
     * code; -1 for a source that reports none, so no click is replayed for it.
     */
    public static int readState(Object source) {
        if (source instanceof MiLinkAncSelection) {
            return ((MiLinkAncSelection) source).status;
        }
        if (source instanceof Number) {
            return ((Number) source).intValue();
        }
        return -1;
    }

    /**
     * Gives a host detail view back the height its content takes for the card spec: the spec's
     * select card (or the view itself without one) drops a fixed height and is laid out again.
     */
    public static void applyHostDetailHeight(android.view.View view, AncMode mode) {
        android.view.View target = view;
        if (mode instanceof AncHostSpec && ((AncHostSpec) mode).selectCardIdName != null) {
            android.view.View card = HeadsetController.findViewByName(view, ((AncHostSpec) mode).selectCardIdName);
            if (card != null) {
                target = card;
            }
        }
        android.view.ViewGroup.LayoutParams params = target.getLayoutParams();
        if (params != null && params.height >= 0) {
            params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            target.setLayoutParams(params);
        } else {
            target.requestLayout();
        }
    }

    // Token workers: a worker acts only while running and while its token is still the current
    // one, and leaves workerThreads (under threadLock) however it ends.
    public static volatile boolean running;
    public static final AtomicInteger activeToken = new AtomicInteger();
    public static final Object threadLock = new Object();
    public static final Set workerThreads = new java.util.HashSet();

    /** The FreeClip 2 custom equalizer last sent to the Smart Audio bridge; a repeat is not resent. */
    public static Integer lastEffectId;

    /** The host card methods that redraw it (every spec's render and refresh methods). */
    public static final Set<String> methodNames = cardMethodNames();

    private static Set<String> cardMethodNames() {
        Set<String> names = new LinkedHashSet<>();
        for (Object item : AudioEffectRegistry.ancHostSpecs) {
            AncHostSpec spec = (AncHostSpec) item;
            names.add(spec.renderMethodName);
            if (spec.refreshMethodNames != null) {
                names.addAll(spec.refreshMethodNames);
            }
        }
        return names;
    }

    /** The circulate experiment's current run; a step of an older run does nothing. */
    public static final AtomicInteger experimentRun = new AtomicInteger();

    public static boolean shouldRunExperiment(int run) {
        return experimentRun.get() == run;
    }

    /** INSTANCE under the name MultiStepFunction reads. */
    public static final AncState instance = INSTANCE;

    /** shouldRunExperiment under the name MultiStepFunction calls. */
    public static boolean isActive(int run) {
        return shouldRunExperiment(run);
    }

    /** Logs the host object's state at a step of the circulate experiment. */
    public static void reportState(Object target, String reason) {
        logExperiment("MiLink circulate experiment state " + describeTarget(target) + " reason=" + reason);
    }

    /** Logs the earbuds' noise control as the module holds it, for the host's callback, at a step of the experiment. */
    public static void reportAncState(Object address, Object callback, String reason) {
        logExperiment("MiLink circulate experiment anc address=" + address + " status=" + ancStatus + " level=" + ancLevelRaw
                + " callback=" + describeTarget(callback) + " reason=" + reason);
    }

    private static void logExperiment(String message) {
        io.github.libxposed.api.XposedModule module = HookLogger.module;
        if (module != null && LogLevel.current() >= 1) {
            module.log(4, "HuaweiPods-MiLink", message);
        }
    }

    /** modelFromDevice under the name the headset runtime hook (DeviceConnectCoroutine 1) calls. */
    public static DeviceModel resolveModel(BluetoothDevice device) {
        return modelFromDevice(device);
    }

    /** Whether device is the current earbuds on model's route and that route has noise control. */
    public static boolean supportsAnc(BluetoothDevice device, DeviceModel model) {
        return HeadsetController.matchesModel(device, model) && HuaweiAncUtil.supportsAnc(model);
    }

    /** A MIUI headset runtime object now serving the earbuds: its context sends their commands. */
    public static void register(Object runtime) {
        HeadsetController.bindRuntime(runtime);
    }

    /**
     * The runtime read a property block (the hook passes property 4) of the current earbuds: the
     * Bluetooth process is asked to read their noise control again, so the next block is current.
     */
    public static void requestProperty(Object runtime, BluetoothDevice device, int property) {
        Context context = HeadsetController.commandTarget != null ? HeadsetController.commandTarget : appContext;
        if (context == null || device == null) {
            return;
        }
        log("property " + property + " request", describeTarget(runtime));
        Intent intent = new Intent("chen.action.huaweipods.huawei_anc_refresh");
        intent.putExtra("address", device.getAddress());
        intent.putExtra("device_route", HuaweiAncUtil.routeName(modelFromDevice(device)));
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(268435456);
        context.sendBroadcast(intent);
    }
}
