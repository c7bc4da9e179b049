package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The setup's three pages, in the room left between the header and the step indicator: 0 the
 * welcome (app name and preview), 1 what the app shows (DualActionSection), 2 the module scope
 * check with the device (DeviceSettingsPanel). Only the page the pager is on is composed; each
 * page has its own group, so its state starts afresh when it is shown again.
 */
public final class SetupPagesContent implements Function3 {
    public SetupPager pager;
    public PrefsSupplier device;
    public long primary;
    public long secondary;
    public boolean animate;
    public ScreenLayout layout;

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutLists.ConstraintsScope scope = (LayoutLists.ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each page is at least as tall as the room it is given, so short pages centre in it.
        float minHeight = scope.getMaxHeight();
        boolean wide = this.layout.landscape;
        boolean compact = this.layout.compact;
        int page = this.pager.getCurrentPage();
        composer.startReplaceGroup(page);
        switch (page) {
            case 0:
                SetupScreenKt.ToggleSection(this.animate, wide, compact, minHeight, composer, 0);
                break;
            case 1:
                SetupScreenKt.DualActionSection(this.primary, this.secondary, this.animate, wide, compact, minHeight, composer, 0);
                break;
            default:
                SetupScreenKt.DeviceSettingsPanel(this.device, this.primary, this.secondary, this.animate, wide, compact, minHeight, composer, 0);
                break;
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
