package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * The frame set (model capabilities) a connected device is spoken to with, by the model the Bluetooth
 * process routes it as (BluetoothUtils.detectModel); null for a device that is not supported.
 */
public final class HuaweiFrames {
    private HuaweiFrames() {
    }

    public static HuaweiDeviceCapabilities lookup(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        DeviceModel model = BluetoothUtils.detectModel(device);
        return model == null ? null : HuaweiAncUtil.getModelSpec(model);
    }
}
