package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.DeviceSettingsPanel: composes it again with the arguments of its last pass. */
public final class DeviceSettingsPanelRestart implements Function2 {
    public PrefsSupplier device;
    public long color;
    public long accent;
    public boolean animate;
    public boolean wide;
    public boolean compact;
    public float minHeight;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.DeviceSettingsPanel(this.device, this.color, this.accent, this.animate, this.wide, this.compact, this.minHeight, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
