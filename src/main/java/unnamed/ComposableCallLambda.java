/*
 * Holds the arguments of one deviceControls call so that, when invoked with a composer, it can
 * make that same call again with the captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableCallLambda implements Function2 {
    public Function1 callback;
    public EqualizerSettings data;
    public DeviceModel deviceType;
    public boolean enabled;
    public int flags;
    public int mask;
    public String name;
    public boolean visible;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name = this.name;
        DeviceModel deviceType = this.deviceType;
        EqualizerSettings data = this.data;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        Function1 callback = this.callback;
        int i = this.flags;
        int i2 = this.mask;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed and otherwise unused; flags is forwarded with bit 0
        // set, and mask is passed on unchanged.
        SharedUi.deviceControls(name, deviceType, data, enabled, visible, callback, composer, ChangedFlags.update(i | 1), i2);
        return Unit.INSTANCE;
    }
}
