package unnamed;

import android.bluetooth.BluetoothDevice;

/** The frame set (model capabilities) a connected device is spoken to with; null for a device that is not supported. */
public final class HuaweiFrames {
    private HuaweiFrames() {
    }

    public static HuaweiDeviceCapabilities lookup(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        DeviceModel model = HuaweiAncUtil.modelFromName(device.getName());
        return model == null ? null : HuaweiAncUtil.getModelSpec(model);
    }
}
