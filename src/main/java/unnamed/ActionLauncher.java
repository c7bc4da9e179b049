package unnamed;

import android.app.BroadcastOptions;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * The app's side of shared control: asks the Bluetooth process, which holds the earbuds'
 * connection, to run an operation (eq_read, eq_custom, eq_preset, wind_read, wind_set,
 * low_latency_set) and hands its reply (the response bytes, or null) to the request's callback.
 * Replies come back as shared_control_result broadcasts, matched by nonce
 * (HuaweiPodsRequestReceiver kind 2 calls complete); a request without a reply in time completes
 * with null.
 */
public final class ActionLauncher {
    public static final ActionLauncher INSTANCE = new ActionLauncher();

    /** Requests waiting for their reply, by nonce. */
    public static final ConcurrentHashMap<String, PendingRequest> pending = new ConcurrentHashMap<>();

    // The Bluetooth process gives the earbuds 1000-1500 ms per frame; its reply may need two.
    private static final long REPLY_TIMEOUT_MS = 3000L;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // The name a custom EQ gets where the caller leaves it out (defaultsMask bit 7), as the
    // app's other custom EQ writes name theirs.
    private static final String DEFAULT_EQ_NAME = "HuaweiPods EQ";
    /** Set once the reply receiver (HuaweiPodsRequestReceiver kind 2) is registered. */
    static final AtomicBoolean replyReceiverRegistered = new AtomicBoolean(false);

    private ActionLauncher() {
    }

    /** The Bluetooth process serves EQ and wind operations only for these routes. */
    public static boolean supports(Context context, DeviceModel model) {
        return model == DeviceModel.HUAWEI_FREEBUDS6I || model == DeviceModel.HUAWEI_FREEBUDS_SE4_ANC;
    }

    public static boolean canRequest(Context context, DeviceModel model) {
        return supports(context, model);
    }

    /**
     * Sends operation for device; callback gets the reply bytes or null. defaultsMask is the
     * Kotlin default-argument mask the compiled callers still pass; absent arguments are null.
     */
    public static void launch(Context context, BluetoothDevice device, DeviceModel model, String operation, int presetId, List gains, boolean enabled, Function1 callback, int defaultsMask) {
        registerReplyReceiver(context);
        String nonce = UUID.randomUUID().toString();
        Runnable timeout = () -> complete(nonce, null);
        PendingRequest request = new PendingRequest();
        request.callback = callback;
        request.timeout = timeout;
        request.address = device.getAddress();
        request.route = model;
        // Stored before sending, so that even an immediate reply finds it.
        pending.put(nonce, request);
        mainHandler.postDelayed(timeout, REPLY_TIMEOUT_MS);
        Intent intent = new Intent("example.action.huaweipods.shared_control_request");
        intent.putExtra("nonce", nonce);
        intent.putExtra("operation", operation);
        intent.putExtra("preset_id", presetId);
        intent.putExtra("enabled", enabled);
        // The Bluetooth process applies a request only to the earbuds it names.
        intent.putExtra("address", device.getAddress());
        intent.putExtra("device_route", HuaweiAncUtil.routeName(model));
        // eq_custom writes nothing without a name; every caller leaves it to its default.
        if ((defaultsMask & 128) != 0) {
            intent.putExtra("name", DEFAULT_EQ_NAME);
        }
        if (gains != null) {
            int[] values = new int[gains.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = ((Number) gains.get(i)).intValue();
            }
            intent.putExtra("gains", values);
        }
        intent.setPackage("com.android.bluetooth");
        try {
            // The Bluetooth process takes requests only from this app, so the sender is shown.
            BroadcastOptions options = BroadcastOptions.makeBasic();
            options.setShareIdentityEnabled(true);
            context.sendBroadcast(intent, null, options.toBundle());
        } catch (RuntimeException e) {
            complete(nonce, null);
        }
    }

    /**
     * Registers kind 2 once per process, before the first request goes out, so that no reply
     * arrives unheard. Exported: the replies come from com.android.bluetooth, which the receiver
     * checks; the Bluetooth process spells the action example., so every spelling is taken.
     */
    private static void registerReplyReceiver(Context context) {
        if (!replyReceiverRegistered.compareAndSet(false, true)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        (appContext != null ? appContext : context).registerReceiver(new HuaweiPodsRequestReceiver(2),
                HuaweiPodsActionKt.addHuaweiPodsAction(new IntentFilter(), "chen.action.huaweipods.shared_control_result"),
                Context.RECEIVER_EXPORTED);
    }

    public static void request(Context context, BluetoothDevice device, DeviceModel model, String operation, int presetId, List gains, boolean enabled, Function1 callback, int defaultsMask) {
        launch(context, device, model, operation, presetId, gains, enabled, callback, defaultsMask);
    }

    /** Completes the request under nonce with response, as its timeout does with null. */
    public static void launch(String nonce, byte[] response) {
        complete(nonce, response);
    }

    /** Hands response to the request under nonce, once; later replies for it find nothing. */
    public static void complete(String nonce, byte[] response) {
        PendingRequest request = pending.remove(nonce);
        if (request == null) {
            return;
        }
        mainHandler.removeCallbacks(request.timeout);
        request.callback.invoke(response);
    }
}
