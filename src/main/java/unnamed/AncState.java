package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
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
        if (reportedAddress != null) {
            address = reportedAddress;
        }
        if (reportedName != null) {
            deviceName = reportedName;
        }
        DeviceModel route = HuaweiAncUtil.parseRoute(intent.getStringExtra("device_route"));
        if (HuaweiAncUtil.isSupported(route)) {
            selectedRoute = route;
        }
        return true;
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
