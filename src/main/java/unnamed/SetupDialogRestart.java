package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.SetupDialog: composes it again with the arguments of its last pass. */
public final class SetupDialogRestart implements Function2 {
    public PrefsDialogHost host;
    public PrefsSupplier device;
    public long color;
    public long accent;
    public boolean visible;
    public boolean wide;
    public boolean compact;
    public float minHeight;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.SetupDialog(this.host, this.device, this.color, this.accent, this.visible, this.wide, this.compact, this.minHeight, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
