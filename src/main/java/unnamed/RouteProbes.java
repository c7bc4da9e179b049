package unnamed;

import android.bluetooth.BluetoothAdapter;

import java.util.Locale;

/** Builds route probe requests. */
public final class RouteProbes {
    private RouteProbes() {
    }

    /**
     * A request for a valid address, kept in upper case as the receiver compares it without case;
     * null when there is no address to probe or no nonce to tell the reply by.
     */
    public static RouteProbeRequest newRequest(long generation, String address, String nonce) {
        if (address == null || nonce == null || nonce.isEmpty()) {
            return null;
        }
        String normalized = address.trim().toUpperCase(Locale.ROOT);
        if (!BluetoothAdapter.checkBluetoothAddress(normalized)) {
            return null;
        }
        return new RouteProbeRequest(generation, normalized, nonce);
    }
}
