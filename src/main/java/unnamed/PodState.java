package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

/**
 * The earbuds' state as a host page shows it (HuaweiPodsReceiver variant 0 keeps it up to date
 * from the Bluetooth process's broadcasts); the page redraws through onRefresh.
 */
public final class PodState {
    public final String logTag;
    public SharedPreferences preferences;
    public String address;
    public String deviceName;
    public DeviceModel route;
    public BatteryParams battery;
    /** AncMode2 code; 1 (off) until the earbuds report one. */
    public int ancMode = 1;
    public Integer subMode;
    /** Values the page derived from the state (labels, images); dropped when the earbuds leave. */
    public final LinkedHashMap cache = new LinkedHashMap();
    /** Called with the reason on every refresh. */
    public Function1 onRefresh;

    public PodState(String logTag, String address, String deviceName, DeviceModel route) {
        this.logTag = logTag;
        this.address = address;
        this.deviceName = deviceName;
        this.route = route;
    }

    /** The model shown: the route given, else the one the name gives. */
    public DeviceModel currentDevice() {
        if (HuaweiAncUtil.isSupported(route)) {
            return route;
        }
        return HuaweiAncUtil.modelFromName(deviceName);
    }

    /** Whether a broadcast is about these earbuds: its address, when it names one, must be theirs. */
    public static boolean matchesIntent(PodState state, Intent intent) {
        String address = intent.getStringExtra("address");
        if (address == null || Strings.isBlank(address)) {
            return true;
        }
        return state.address != null && state.address.equalsIgnoreCase(address.trim());
    }

    public void refresh(String reason) {
        Function1 listener = onRefresh;
        if (listener != null) {
            listener.invoke(reason);
        }
    }
}
