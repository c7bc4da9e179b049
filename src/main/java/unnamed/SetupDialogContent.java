/*
 * Composes the scope page's device settings panel from the captured fields, passing them straight
 * through, unless the composer lets this pass be skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SetupDialog's sheet: the scope page's panel, shown over the current screen. */
public final class SetupDialogContent implements Function2 {
    public boolean visible;
    public boolean wide;
    public boolean compact;
    public float minHeight;
    public PrefsSupplier device;
    public long color;
    public long accent;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed's low two bits equal 2, the second argument is false, so the composer may
        // skip the group and keep the panel from its last pass.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SetupScreenKt.DeviceSettingsPanel(this.device, this.color, this.accent, this.visible, this.wide, this.compact, this.minHeight, composer, 0);
        return Unit.INSTANCE;
    }
}
