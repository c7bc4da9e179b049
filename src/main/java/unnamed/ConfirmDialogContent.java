/*
 * Shows the confirmation dialog for applying settings, run as a three-argument composable lambda
 * where the second argument is the Composer and the third packs change bits. The branch for kind 0
 * and the branch for every other kind do exactly the same work, so kind does not change what is
 * shown. The caller must set visible and onDismiss before invoke, because both go straight to
 * ConfirmDialogs.confirmDialog.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import moe.ralsarix.huaweipods.R;

public final class ConfirmDialogContent implements Function3 {
    /**
     * Whether the dialog is shown. It is read on every invoke, so changing it takes effect on the
     * next recomposition.
     */
    public boolean visible;
    /**
     * Passed unchanged to the dialog as its dismiss handler.
     */
    public Function1 onDismiss;
    public final int kind;

    public ConfirmDialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                {
                    DefaultFilters defaultFilters = (DefaultFilters) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    // The first argument is bit 0 of the change bits. The second is false only
                    // when bits 0 and 4 are 16 together. For example, 16 gives 0 and false, 17
                    // gives 1 and true, and 0 gives 0 and true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ConfirmDialogs.confirmDialog(this.visible, this.onDismiss, StringResources.stringResource(R.string.apply_settings_confirm_title, composer), StringResources.stringResource(R.string.apply_settings_confirm_message, composer), false, composer, 16344);
                    } else {
                        // This branch is taken when shouldExecute says no. The dialog call is then
                        // skipped, and the composer moves past this group instead.
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            default:
                {
                    DefaultFilters defaultFilters = (DefaultFilters) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ConfirmDialogs.confirmDialog(this.visible, this.onDismiss, StringResources.stringResource(R.string.apply_settings_confirm_title, composer), StringResources.stringResource(R.string.apply_settings_confirm_message, composer), false, composer, 16344);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
        }
        return unit;
    }
}
