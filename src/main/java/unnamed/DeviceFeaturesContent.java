package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The scope page's second block: the Bluetooth package check for the module service's scope. */
public final class DeviceFeaturesContent implements Function3 {
    public PrefsSupplier device;
    public long color;
    public long accent;
    public boolean animate;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SetupScreenKt.BluetoothPackageSection(this.device, this.color, this.accent, false, composer, 0);
        return Unit.INSTANCE;
    }
}
