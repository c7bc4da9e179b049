package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.BluetoothPackageSection: composes it again with the arguments of its last pass. */
public final class BluetoothSectionRestart implements Function2 {
    public PrefsSupplier device;
    public long color;
    public long accent;
    public boolean compact;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.BluetoothPackageSection(this.device, this.color, this.accent, this.compact, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
