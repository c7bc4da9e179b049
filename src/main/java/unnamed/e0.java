package unnamed;

import android.bluetooth.BluetoothDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of the dialog for the pending restore (kind 4): confirming hands the device (e) to the
 * restore callback (g), which forgets its saved model so that the next tap identifies it again;
 * a probe still running for that device (f) is dropped with it.
 */
public final class e0 implements Function2 {
    public final int kind;
    public MutableState e;
    public MutableState f;
    public Function1 g;

    public e0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        MutableState pending = e;
        MutableState probeState = f;
        Function1 restore = g;
        KitButtons.textButton("Restore automatic model", () -> {
            BluetoothDevice device = (BluetoothDevice) pending.getValue();
            pending.setValue(null);
            if (device == null) {
                return Unit.INSTANCE;
            }
            RouteProbe probe = (RouteProbe) probeState.getValue();
            if (probe != null && device.equals(probe.device)) {
                probeState.setValue(null);
            }
            restore.invoke(device);
            return Unit.INSTANCE;
        }, null, true, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2036);
        return Unit.INSTANCE;
    }
}
