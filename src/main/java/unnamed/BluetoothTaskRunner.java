package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;

/**
 * Connection bookkeeping of the earbuds controller in com.android.bluetooth: which supported
 * earbuds are connected, and the connect attempt still waiting for its pairing answer.
 */
public final class BluetoothTaskRunner {
    public static final BluetoothTaskRunner INSTANCE = new BluetoothTaskRunner();

    /** Upper-case addresses of the devices whose link is up now (BluetoothReceivers.LinkReceiver). */
    public static final Set activeDevices = ConcurrentHashMap.newKeySet();
    /**
     * The device-info request whose pairing answer is awaited (DeviceInfoManager.activeRequest);
     * a late answer for another is dropped.
     */
    public static final AtomicReference pending = DeviceInfoManager.activeRequest;

    private BluetoothTaskRunner() {
    }

    /** Whether the device is one of the supported earbuds, by the model chosen for it or its name. */
    public static boolean isSupported(BluetoothDevice device) {
        return HuaweiAncUtil.isSupported(BluetoothUtils.detectModel(device));
    }

    /** Whether the adapter lists the device among its paired (bonded) devices. */
    public static boolean isPairedDevice(BluetoothDevice device) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.getBondedDevices().contains(device);
    }

    /** Ends the request with its result (DeviceInfoManager.finish): the identity, or null when pairing did not go through. */
    public static void release(Context context, BluetoothDeviceToken request, DeviceInfoIdentity identity) {
        DeviceInfoManager.finish(context, (InfoRequest) request, identity);
    }

    public static boolean isConnected(BluetoothDevice device) {
        String address = device.getAddress();
        return address != null && activeDevices.contains(address.toUpperCase(java.util.Locale.ROOT));
    }

    /** Screen off: the kept socket is closed so the earbuds may sleep; the next request connects afresh. */
    public static void onScreenOff() {
        ConnectionManager.clearActive();
    }

    /**
     * Takes up the earbuds again (after screen-on): the current device, else the first connected
     * supported one. Unless forced, a device that is already current is left as it is.
     */
    public static void reconnect(Context context, boolean force, String reason) {
        BluetoothDevice device = HuaweiState.device;
        if (device != null && !force) {
            return;
        }
        if (device == null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return;
            }
            for (Object address : activeDevices) {
                BluetoothDevice linked = adapter.getRemoteDevice((String) address);
                if (isSupported(linked)) {
                    device = linked;
                    break;
                }
            }
            if (device == null) {
                return;
            }
        }
        ConnectionManager.log("reconnect reason=" + reason + " device=" + device.getAddress());
        HuaweiState.connectPod(context, device);
    }

    /** Asks this process's own receiver for a status refresh once the link has settled. */
    public static void scheduleRefresh(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HuaweiState.handler.postDelayed(() -> {
            Intent intent = new Intent(HuaweiPodsAction.PREFIX + "refresh_status");
            intent.setPackage(appContext.getPackageName());
            appContext.sendBroadcast(intent);
        }, REFRESH_DELAY_MS);
    }

    /** Delay of the refresh after screen-on, within the 1000-1500 ms the earbuds' replies take. */
    static final long REFRESH_DELAY_MS = 1500;

    /**
     * The app dropped its manual model for device: when it is the current earbuds, their route
     * is detected again (from the name, the saved model being gone), as a new session, and the
     * app is told the new route.
     * The last argument (the receiver's default-argument mask, or the deferred reset's index) is
     * not used: no argument here has a default.
     */
    public final void resetRoute(Context context, BluetoothDevice device, int mask) {
        synchronized (HuaweiState.stateLock) {
            BluetoothDevice current = HuaweiState.device;
            if (current == null || !current.getAddress().equalsIgnoreCase(device.getAddress())) {
                return;
            }
            HuaweiState.route = BluetoothUtils.detectModel(current);
            HuaweiState.sessionId++;
            // As for a connect request's new session: a read of the earlier one no longer clears its mark.
            HuaweiState.pending = false;
        }
        HuaweiState.updateConnection(false);
        // An identity query of the earlier session is dropped unpublished: it is asked again.
        if (!HuaweiState.identityPublished) {
            queryIdentity(HuaweiState.context, device);
        }
    }

    /**
     * Answers a connect request that could not be served: state not_connected or unsupported,
     * with the device's address and name (HuaweiPodsLambda kind 15 fills them); the route is
     * named only for a supported device.
     */
    public static void reportConnectResult(Context context, BluetoothDevice device, String state, boolean supported) {
        Intent intent = new Intent(HuaweiPodsAction.PREFIX + "pods_connection_state_changed");
        HuaweiPodsLambda extras = new HuaweiPodsLambda(15);
        extras.capture1 = device;
        extras.capture2 = device.getName();
        extras.capture3 = state;
        extras.invoke(intent);
        if (supported) {
            intent.putExtra("device_route", HuaweiAncUtil.routeName(BluetoothUtils.detectModel(device)));
        }
        intent.setPackage("moe.ralsarix.huaweipods");
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        context.sendBroadcast(intent);
    }

    /**
     * Takes the context of the Bluetooth process from a hooked service, so that broadcasts can go
     * out later; a hooked object that is no Context leaves the known one as it is.
     */
    public static void attach(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        HuaweiState.context = app != null ? app : context;
    }

    /**
     * The earbuds' device-info query (01/07) as ClassFileBytes holds it: it asks tags 1-12, 15, 24
     * and 25, among them those the reply's parser reads (2, 10, 15, 25).
     */
    public static final byte[] DEVICE_INFO_QUERY = ClassFileBytes.classWithMethodsBytes.clone();

    /**
     * Asks the connected earbuds for their device info, for their official image: the identity the
     * reply names (HuaweiPodsLambda kind 16 parses it) is published to the app, which keeps it and
     * fetches the image, and CallbackRouter kind 24 records whether it went out.
     */
    public static void queryIdentity(Context context, BluetoothDevice device) {
        ConnectionInfo connection;
        synchronized (HuaweiState.stateLock) {
            connection = new ConnectionInfo(HuaweiState.sessionId, device.getAddress(), HuaweiState.route);
            HuaweiState.awaitingIdentity = true;
        }
        InfoConsumer publish = info -> {
            if (info == null) {
                if (HuaweiState.isCurrentDevice(connection)) {
                    HuaweiState.awaitingIdentity = false;
                }
                return kotlin.Unit.INSTANCE;
            }
            DeviceInfoIdentity identity = (DeviceInfoIdentity) info;
            kotlin.jvm.functions.Function1 extras = intent -> {
                ((Intent) intent).putExtra("address", connection.address).putExtra("model_id", identity.modelId)
                        .putExtra("sub_model_id", identity.subModelId);
                return kotlin.Unit.INSTANCE;
            };
            boolean published = HuaweiState.isCurrentDevice(connection)
                    && HuaweiState.sendToApp(HuaweiPodsAction.PREFIX + "cloud_image_identity", extras);
            CallbackRouter report = new CallbackRouter(24);
            report.capture = connection;
            report.tag = identity;
            report.invoke(published);
            return kotlin.Unit.INSTANCE;
        };
        HuaweiPodsLambda reply = new HuaweiPodsLambda(16);
        reply.capture1 = context;
        reply.capture2 = device;
        reply.capture3 = publish;
        // A query that was not written (its connect failed, or it went stale) gets no reply: the next connect asks again.
        kotlin.jvm.functions.Function1 written = sent -> {
            if (!(Boolean) sent && HuaweiState.isCurrentDevice(connection)) {
                HuaweiState.awaitingIdentity = false;
            }
            return kotlin.Unit.INSTANCE;
        };
        ConnectionManager.query(context, device, connection.model, DEVICE_INFO_QUERY, "device-info", 1500L, HOLDS_DEVICE_INFO, written,
                bytes -> {
                    byte[] frame = deviceInfo((byte[]) bytes);
                    return reply.invoke(frame != null ? frame : bytes);
                }, 0);
    }

    /**
     * Answers the app's route probe: asks the device at route_probe_address for its device info and
     * replies device_route_probe_result with the probe's address, generation and nonce, and, when
     * the reply names an identity, its model id and sub-model id, with the route of the model that
     * the reply's name gives when that is a supported one.
     */
    public static void handleRouteProbe(BluetoothTaskRunner runner, Context context, Intent intent) {
        String requested = intent.getStringExtra("route_probe_address");
        long generation = intent.getLongExtra("route_probe_generation", -1L);
        String nonce = intent.getStringExtra("route_probe_nonce");
        String address = requested == null ? null : requested.trim().toUpperCase(java.util.Locale.ROOT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (address == null || nonce == null || adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        kotlin.jvm.functions.Function1 completion = bytes -> {
            // Spelled as the app's device list filters and compares it (RouteProbeReceiver).
            Intent result = new Intent("demo.action.huaweipods.device_route_probe_result");
            result.putExtra("route_probe_address", address);
            result.putExtra("route_probe_generation", generation);
            result.putExtra("route_probe_nonce", nonce);
            byte[] frame = bytes == null ? null : deviceInfo((byte[]) bytes);
            if (frame != null) {
                DeviceInfoIdentity identity = DeviceInfoParser.INSTANCE.parse(frame);
                result.putExtra("route_probe_model_id", identity.modelId);
                result.putExtra("route_probe_sub_model_id", identity.subModelId);
                String route = HuaweiAncUtil.routeName(HuaweiAncUtil.modelFromName(deviceName(frame)));
                if (route != null) {
                    result.putExtra("device_route", route);
                }
            }
            result.setPackage("moe.ralsarix.huaweipods");
            result.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
            moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(appContext, result);
            return kotlin.Unit.INSTANCE;
        };
        // A query not taken (no frame, or no link) is answered at once, without a model.
        ConnectionManager.query(appContext, device, DeviceModel.UNSUPPORTED, DEVICE_INFO_QUERY, "route-probe", 1500L,
                HOLDS_DEVICE_INFO, taken -> (Boolean) taken ? kotlin.Unit.INSTANCE : completion.invoke(null), completion, 0);
    }

    /**
     * The reply filter of the device-info queries: other frames of the earbuds' own may come first,
     * so the read goes on to the device-info frame.
     */
    private static final kotlin.jvm.functions.Function1 HOLDS_DEVICE_INFO = bytes -> deviceInfo((byte[]) bytes) != null;

    /** The last frame of a reply that DeviceInfoParser takes for an identity; null when none is. */
    private static byte[] deviceInfo(byte[] reply) {
        java.util.Iterator frames = SequenceBuilder.iterator((kotlin.jvm.functions.Function2)
                SequenceBuilder.sequence(new FrameSplitter(reply, null, 5)).block);
        byte[] info = null;
        while (frames.hasNext()) {
            byte[] frame = (byte[]) frames.next();
            if (DeviceInfoParser.INSTANCE.parse(frame) != null) {
                info = frame;
            }
        }
        return info;
    }

    /** The name a device-info frame gives (tag 15, which the parser found equal to tag 10's). */
    private static String deviceName(byte[] frame) {
        byte[] name = MacAddressUtils.parseTlvMap(frame, frame.length - 2).get(15);
        return name == null ? null : new String(name, java.nio.charset.StandardCharsets.US_ASCII);
    }
}
