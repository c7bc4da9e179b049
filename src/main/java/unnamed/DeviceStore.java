package unnamed;

import android.content.SharedPreferences;
import java.util.Map;
import java.util.TreeMap;

/** The devices whose model the user saved (DeviceConfigStore's keys), by address. */
public final class DeviceStore {
    private static final String PREFIX = "device_model_";

    private DeviceStore() {
    }

    public static Map<String, DeviceModel> loadSavedDevices(SharedPreferences prefs) {
        Map<String, DeviceModel> devices = new TreeMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(PREFIX) && entry.getValue() instanceof String) {
                DeviceModel model = HuaweiAncUtil.parseRoute((String) entry.getValue());
                if (model != null) {
                    devices.put(entry.getKey().substring(PREFIX.length()), model);
                }
            }
        }
        return devices;
    }
}
