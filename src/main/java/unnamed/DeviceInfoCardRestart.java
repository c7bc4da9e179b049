/*
 * Keeps the arguments and changed flags of one SetupScreenKt.DeviceInfoCard pass so that pass can
 * be run again; invoke hands them back with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.DeviceInfoCard: composes it again with the arguments of its last pass. */
public final class DeviceInfoCardRestart implements Function2 {
    public String tag;
    public String title;
    public String description;
    public long tagColor;
    public long iconColor;
    public String iconLabel;
    public boolean compact;
    public int changedFlags;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags are ORed with 1 before ChangedFlags.update; the changed argument given
        // to invoke is not read.
        SetupScreenKt.DeviceInfoCard(this.tag, this.title, this.description, this.tagColor, this.iconColor, this.iconLabel, this.compact, (Composer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
