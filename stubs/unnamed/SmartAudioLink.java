// Stands in for the Smart Audio app's own link to the FreeClip 2 (com.huawei.smartaudio): it writes a custom equalizer curve to the earbuds at an address and keeps it, and keeps the spatial mode set for them, while those earbuds are connected.
package unnamed;

import android.bluetooth.BluetoothAdapter;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The earbuds are connected while Android's Bluetooth says so (BluetoothDevice.isConnected); a
 * curve or a spatial mode is taken only for connected earbuds, and what was kept for earbuds no
 * longer connected, or that disconnected since, is forgotten.
 */
public final class SmartAudioLink {
    private static final Map<String, List> curves = new ConcurrentHashMap<>();
    private static final Map<String, SpatialMode> spatialModes = new ConcurrentHashMap<>();

    private SmartAudioLink() {
    }

    /** Whether the earbuds at address are connected, so the link reaches them. */
    public static boolean isConnected(String address) {
        String key = address == null ? "" : address.toUpperCase(Locale.ROOT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean connected = adapter != null && BluetoothAdapter.checkBluetoothAddress(key)
                && adapter.getRemoteDevice(key).isConnected();
        if (!connected) {
            forget(key);
        }
        return connected;
    }

    /** Forgets what was kept for the earbuds at address, as their link dropped (ACL disconnected). */
    public static void forget(String address) {
        curves.remove(address.toUpperCase(Locale.ROOT));
        spatialModes.remove(address.toUpperCase(Locale.ROOT));
    }

    /**
     * Keeps gains as the curve of the earbuds at address and writes it to them (2B/49 over RFCOMM) in
     * slot presetId under name; false, keeping nothing, when they are not connected or no gains came.
     */
    public static boolean writeEqualizer(String address, int presetId, String name, List gains) {
        if (gains == null || gains.isEmpty() || !isConnected(address)) {
            return false;
        }
        curves.put(address.toUpperCase(Locale.ROOT), List.copyOf(gains));
        ConnectionManager.send(ConnectionManager.INSTANCE, null, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address.toUpperCase(Locale.ROOT)),
                DeviceModel.HUAWEI_FREECLIP2, HuaweiPacketCodec.buildTextPacket(gains, name, 1, presetId), "smart-audio custom-equalizer", false, null);
        return true;
    }

    /** Keeps mode as the spatial mode of the earbuds at address; false, keeping nothing, when they are not connected or no mode came. */
    public static boolean setSpatialMode(String address, SpatialMode mode) {
        if (mode == null || !isConnected(address)) {
            return false;
        }
        spatialModes.put(address.toUpperCase(Locale.ROOT), mode);
        return true;
    }

    /** The spatial mode set for the earbuds at address while they are connected, else null. */
    public static SpatialMode spatialMode(String address) {
        return isConnected(address) ? spatialModes.get(address.toUpperCase(Locale.ROOT)) : null;
    }
}
