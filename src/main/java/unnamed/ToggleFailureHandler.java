/*
 * Handles the Boolean result of a toggle operation by resetting two Boolean states to false and,
 * on failure, showing a short toast. Kinds 0, 1 and 2 behave the same and use one string resource;
 * any other kind uses a different one.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleFailureHandler implements Function1 {

    /**
     * context is needed only for the toast; stateA and stateB must be set before invoke.
     */
    public Context context;
    public MutableState stateA;
    public MutableState stateB;
    public final int kind;

    public ToggleFailureHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MutableState stateB = this.stateB;
        MutableState stateA = this.stateA;
        Context context = this.context;
        // Auto-unboxing throws NullPointerException if the result is null, before either state is
        // reset.
        boolean success = (Boolean) obj;
        // Both states are cleared; a toast is shown only when the operation failed.
        switch (i) {
            case 0:
                stateA.setValue(Boolean.FALSE);
                stateB.setValue(Boolean.FALSE);
                if (!success) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, 2131361849, 0).show();
                }
                break;
            case 1:
                stateA.setValue(Boolean.FALSE);
                stateB.setValue(Boolean.FALSE);
                if (!success) {
                    Toast.makeText(context, 2131361849, 0).show();
                }
                break;
            case 2:
                stateA.setValue(Boolean.FALSE);
                stateB.setValue(Boolean.FALSE);
                if (!success) {
                    Toast.makeText(context, 2131361849, 0).show();
                }
                break;
            default:
                stateA.setValue(Boolean.FALSE);
                stateB.setValue(Boolean.FALSE);
                if (!success) {
                    Toast.makeText(context, 2131362059, 0).show();
                }
                break;
        }
        return unit;
    }
}
