package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** Puts the earbuds' stand-in at the far end of a device's shadowed RFCOMM socket. */
final class EarbudsOnSocket {
    // The shadowed device hands every caller the same socket; the earbuds sit at its far end.
    static EarbudsDevice attach(BluetoothDevice device) throws IOException {
        return attach(device, 1);
    }

    /** The earbuds, with this equalizer or sound effect selected, at the far end of the device's socket. */
    static EarbudsDevice attach(BluetoothDevice device, int selectedEq) throws IOException {
        ConnectionManager.clearActive();
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ConnectionManager.SERVICE_UUID);
        ShadowBluetoothSocket far = Shadow.extract(socket);
        EarbudsDevice earbuds = new EarbudsDevice(far.getOutputStreamSink(), far.getInputStreamFeeder(), selectedEq);
        earbuds.start();
        return earbuds;
    }

    static EarbudsDevice reattach(EarbudsDevice earbuds, BluetoothDevice device) throws Exception {
        return reattach(earbuds, device, 1);
    }

    /**
     * Robolectric hands every connection one socket, which a page's reads closed: earbuds stopped,
     * the ones returned wait on a fresh socket.
     */
    static EarbudsDevice reattach(EarbudsDevice earbuds, BluetoothDevice device, int selectedEq) throws Exception {
        earbuds.stop();
        ShadowBluetoothDevice.reset();
        return attach(device, selectedEq);
    }
}
