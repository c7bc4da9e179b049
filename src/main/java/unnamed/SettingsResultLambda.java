package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a FreeClip 2 settings read's outcome to its controller (kind 1, the only one): the
 * feature map, or null when the read failed. first is the controller, second the id of the read.
 */
public final class SettingsResultLambda implements Function1 {
    public final int kind;
    public Object first;
    public Object second;

    public SettingsResultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        FreeClipSettingsController controller = (FreeClipSettingsController) this.first;
        // A newer read replaced this one: its outcome is the newer read's to report.
        if (controller.requestId != (Integer) this.second) {
            return Unit.INSTANCE;
        }
        if (result != null) {
            controller.values.setValue((Map) result);
        } else {
            controller.error.setValue("No reply from the earbuds");
        }
        controller.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
