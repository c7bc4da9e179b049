package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs DeviceListScreens.DeviceListScreen again with its ten arguments when a state it read
 * changed; kind 0 is the restart of the grant-permission branch, kind 1 of the list, both the same
 * call.
 */
public final class pz implements Function2 {
    public final int kind;
    public String e;
    public String f;
    public String g;
    public boolean h;
    public TextMetricsProvider i;
    public float j;
    public Function2 k;
    public Function1 l;
    public Function0 m;
    public Function0 n;

    public pz(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        DeviceListScreens.DeviceListScreen(e, f, g, h, i, j, k, l, m, n, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
