package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the FreeBuds 7 page's equalizer card calls back with: the equalizer (2B/4A) is read again,
 * so the page shows what the earbuds now have, while it is still shown (active).
 */
public final class EqualizerRefreshAction implements Function1 {
    public final int kind;
    public BluetoothDevice device;
    public Context context;
    public MutableState active;
    public MutableState equalizer;

    public EqualizerRefreshAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (device == null) {
            return Unit.INSTANCE;
        }
        WriteRequest store = new WriteRequest(1);
        store.target = active;
        store.result = equalizer;
        DeviceUtilsKt.readEqualizerState(context, device, DeviceModel.HUAWEI_FREEBUDS7, store);
        return Unit.INSTANCE;
    }
}
