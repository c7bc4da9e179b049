package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a FreeBuds 7 spatial write: a read-back showing the mode is passed on at once;
 * otherwise the mode is read again so the app shows what the earbuds really have. Kind 0 only.
 */
public final class SpatialSetCallback implements Function1 {
    public final int kind;
    public long sessionId;
    public String address;
    public SpatialRefreshCallback refresh;
    public SpatialMode mode;
    public Context context;
    public BluetoothDevice device;

    public SpatialSetCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object matched) {
        if (!HuaweiState.isCurrentDevice(this.sessionId, this.address, SpatialCommands.model)) {
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(matched)) {
            this.refresh.invoke(this.mode);
        } else {
            SpatialCommands.querySpatialMode(this.context, this.device, this.refresh);
        }
        return Unit.INSTANCE;
    }
}
