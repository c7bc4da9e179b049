package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The module scope rows: one StatusRow per Bluetooth package the module must be scoped to, shown
 * available when the scope holds it (or every package). Kind 0 opens the scope page, where enabled is
 * that check (and active only says the screen is wide); kind 1 sits in BluetoothPackageSection's
 * title bar, where enabled says a module service is there and active is the check.
 */
public final class DeviceCardContent implements Function3 {
    public final int kind;
    public boolean enabled;
    public long color;
    public long accent;
    public boolean compact;
    public boolean active;
    /** The module service whose scope each row reads; null while none is bound. */
    public PrefsSupplier device;

    public DeviceCardContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean available = this.kind == 0 ? this.enabled : this.active;
        for (Object name : SetupScreenKt.bluetoothPackages) {
            // Each row says whether the scope holds its own package (all of them: available).
            SetupScreenKt.StatusRow((String) name, available || inScope((String) name), this.color, this.accent, !this.compact, composer, 0);
        }
        return Unit.INSTANCE;
    }

    private boolean inScope(String name) {
        try {
            return this.device != null && this.device.getPackageNames() != null && this.device.getPackageNames().contains(name);
        } catch (RuntimeException e) {
            // the service died: as the callers' checks, not in scope
            return false;
        }
    }
}
