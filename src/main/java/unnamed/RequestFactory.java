/*
 * Function1 that turns its argument, which must be a DisposableEffectScope, into a ResetTask aimed
 * at owner. Kind 0 makes ResetTask(1), and any other kind makes ResetTask(0).
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class RequestFactory implements Function1 {
    public final int kind;
    public ContentState owner;

    public RequestFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        ContentState contentState = this.owner;
        DisposableEffectScope input = (DisposableEffectScope) obj;
        switch (i) {
            case 0:
                ResetTask resetTask = new ResetTask(1);
                resetTask.target = contentState;
                // The fence orders the target write before the task is returned to the caller.
                VarHandle.storeStoreFence();
                return resetTask;
            default:
                ResetTask resetTask2 = new ResetTask(0);
                resetTask2.target = contentState;
                VarHandle.storeStoreFence();
                return resetTask2;
        }
    }
}
