package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The device list's receiver effect (kind 1): while the list is shown, a RouteProbeReceiver takes
 * route probe results from the Bluetooth process and adapter/bond changes; ActionRunnable kind 1
 * unregisters it when the list leaves or its inputs change.
 */
public final class dn implements Function1 {
    public final int kind;
    public Context e;
    public SharedPreferences f;
    public Function2 g;
    public MutableState h;
    public MutableState i;
    public MutableState j;
    public MutableState k;

    public dn(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        RouteProbeReceiver receiver = new RouteProbeReceiver(f, g, h, i, j, k);
        IntentFilter filter = new IntentFilter();
        // The result action as RouteProbeReceiver spells it.
        filter.addAction("demo.action.huaweipods.device_route_probe_result");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Exported: the results come from another package, which the receiver checks.
        e.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        ActionRunnable dispose = new ActionRunnable(1);
        dispose.target = e;
        dispose.argument = receiver;
        VarHandle.storeStoreFence();
        return dispose;
    }
}
