package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the FreeBuds 7 page's equalizer card calls back with once the earbuds took a change: the
 * equalizer (2B/4A) is read again, so the page shows what the earbuds now have. The page is busy
 * until the reply (or its absence) is stored.
 */
public final class EqualizerRefreshAction implements Function1 {
    public final int kind;
    public BluetoothDevice device;
    public Context context;
    public MutableState busy;
    public MutableState equalizer;

    public EqualizerRefreshAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (device == null) {
            return Unit.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        WriteRequest store = new WriteRequest(3);
        store.target = busy;
        store.result = equalizer;
        DeviceUtilsKt.readEqualizerState(context, device, DeviceModel.HUAWEI_FREEBUDS7, store);
        return Unit.INSTANCE;
    }
}
