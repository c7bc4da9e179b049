/*
 * Holds the message's arguments in fields and, on invoke, passes them to DeviceMessage in that
 * method's own order (e, i, f, g, h, j, k) with the changed flags from ChangedFlags.update(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs DeviceListScreens.DeviceMessage again with its arguments when a state it read changed.
 */
public final class wz implements Function2 {
    public final int kind;
    public String e;
    public boolean f;
    public boolean g;
    public boolean h;
    public String i;
    public Function0 j;
    public Function0 k;

    public wz(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        DeviceListScreens.DeviceMessage(e, i, f, g, h, j, k, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
