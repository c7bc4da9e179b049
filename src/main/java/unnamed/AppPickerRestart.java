package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs AppPickerDialog again with the arguments of its last pass when a state it read changed.
 */
public final class AppPickerRestart implements Function2 {
    public boolean show;
    public boolean allSelected;
    public java.util.List apps;
    public Function0 onDismiss;
    public Function1 onConfirm;

    public AppPickerRestart() {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        HuaweiPodsUiKt.AppPickerDialog(show, allSelected, apps, onDismiss, onConfirm, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
