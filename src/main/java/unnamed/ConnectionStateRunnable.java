/*
 * A no-argument callback whose action depends on caseIndex: case 0 sets stateFlow to true and then
 * passes MainTab.Earphones to callback, and any other index passes callback a list built from the
 * Set held in stateFlow.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConnectionStateRunnable implements Function0 {
    public final int caseIndex;
    public Function1 callback;
    public MutableState stateFlow;

    public ConnectionStateRunnable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0 -> {
                Function1 callback = this.callback;
                // The state is set before the callback runs, so the callback already sees it as
                // true.
                HuaweiPodsUiKt.setBooleanState(stateFlow, true);
                callback.invoke(MainTab.Earphones);
                return unit;
            }
            default -> {
                Function1 callback = (Function1) this.callback;
                Set<Object> current = (Set<Object>) stateFlow.getValue();
                callback.invoke(CollectionUtils.toList(current));
                return unit;
            }
        }
    }
}
