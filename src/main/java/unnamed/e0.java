package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The pending restore's dialog body (kind 4): confirming runs restoreAutomaticModel (g) for the
 * pending device (e) and drops a probe still waiting for that device (f); cancelling only closes.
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
        MutableState probe = f;
        Function1 restore = g;
        KitButtons.textButton("Restore", () -> {
            BluetoothDevice device = (BluetoothDevice) pending.getValue();
            if (device != null) {
                restore.invoke(device);
                RouteProbe waiting = (RouteProbe) probe.getValue();
                if (waiting != null && device.equals(waiting.device)) {
                    probe.setValue(null);
                }
            }
            pending.setValue(null);
            return Unit.INSTANCE;
        }, null, true, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2044);
        KitButtons.textButton("Cancel", () -> {
            pending.setValue(null);
            return Unit.INSTANCE;
        }, null, true, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2044);
        return Unit.INSTANCE;
    }
}
