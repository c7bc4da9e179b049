package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a FreeBuds 7 spatial-mode write (ComposeContentLambda kind 2; kind 2 is the only
 * kind): called with whether the read-back reports the mode. Like the page's other results it acts
 * only while the page's active flag (updaterFlag) holds: a reported mode becomes the page's spatial
 * state (errorFlag), and the result goes on to the caller. busyFlag holds the page's switches,
 * which a spatial write leaves as they are.
 */
public final class NoiseModeCallback implements Function1 {
    public final int kind;
    public SpatialMode mode;
    public Context context;
    public BluetoothDevice device;
    public Function1 callback;
    public MutableState updaterFlag;
    public MutableState errorFlag;
    public MutableState busyFlag;

    public NoiseModeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object matched) {
        if (Boolean.TRUE.equals(updaterFlag.getValue())) {
            boolean ok = Boolean.TRUE.equals(matched);
            if (ok) {
                errorFlag.setValue(mode);
            }
            callback.invoke(ok);
        }
        return Unit.INSTANCE;
    }
}
