package unnamed;

import android.bluetooth.BluetoothAdapter;
import java.util.Locale;

public final class RouteProbes {
    private RouteProbes() {
    }

    /**
     * Builds a probe request, or null when there is nothing the Bluetooth process could answer:
     * no positive generation, no valid address or no nonce. The address is sent trimmed and in
     * upper case, the form BluetoothAdapter accepts.
     */
    public static RouteProbeRequest newRequest(long generation, String address, String nonce) {
        if (generation <= 0L || address == null || nonce == null || nonce.trim().isEmpty()) {
            return null;
        }
        String normalized = address.trim().toUpperCase(Locale.ROOT);
        if (!BluetoothAdapter.checkBluetoothAddress(normalized)) {
            return null;
        }
        return new RouteProbeRequest(generation, normalized, nonce);
    }
}
