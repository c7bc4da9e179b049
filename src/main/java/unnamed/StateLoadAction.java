package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * The mode selector's effect: while it is shown for a device, the earbuds' equalizer (2B/4A) is
 * read once into state, the same read the FreeBuds 7 page's EqualizerRefreshAction makes.
 */
public final class StateLoadAction implements Function1 {
    public final int kind;
    public Context context;
    public String address;
    public MutableState state;

    public StateLoadAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // A reply that comes in after the selector has gone (or moved to another address) is dropped.
        MutableState active = StateFactory.mutableStateOf(Boolean.TRUE);
        BluetoothDevice device = remoteDevice(context, address);
        if (device != null) {
            WriteRequest store = new WriteRequest(1);
            store.target = active;
            store.result = state;
            DeviceUtilsKt.readEqualizerState(context, device, DeviceModel.HUAWEI_FREEARC, store);
        }
        return (DisposableEffectResult) () -> active.setValue(Boolean.FALSE);
    }

    /** The device at address, or null for a malformed address or no Bluetooth adapter. */
    static BluetoothDevice remoteDevice(Context context, String address) {
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter == null ? null : adapter.getRemoteDevice(address);
    }
}
