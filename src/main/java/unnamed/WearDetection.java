package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Wear detection written to a connected device. The tree names neither the models this path
 * serves nor its on/off frames, so no model is listed and the frames are empty: the writer
 * reports false without sending.
 */
public final class WearDetection {
    public static final Set<DeviceModel> supportedModels = Collections.emptySet();
    public static final byte[] enabledPayload = new byte[0];
    public static final byte[] disabledPayload = new byte[0];

    /** The id a write is sent under; a result whose id is no longer current is stale. */
    public static final AtomicLong requestCounter = new AtomicLong();

    private WearDetection() {
    }

    /** The device is stored under the model it is written as. */
    public static boolean isSupported(Context context, BluetoothDevice device, DeviceModel model) {
        if (!supportedModels.contains(model)) {
            return false;
        }
        String name = device.getName();
        return DeviceConfigStore.resolveModel(context.getSharedPreferences("huaweipods_settings", 0), device.getAddress(), name) == model;
    }
}
