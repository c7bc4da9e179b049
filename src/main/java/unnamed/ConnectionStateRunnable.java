package unnamed;

import java.util.Set;

/**
 * caseIndex picks the branch. callback and stateFlow are set after construction and must be
 * non-null when invoke runs.
 */
public final class ConnectionStateRunnable implements Action {
    public final int caseIndex;
    public ActionFunction callback;
    public th1 stateFlow;

    public ConnectionStateRunnable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        ks2 unit = ks2.a;
        switch (caseIndex) {
            case 0 -> {
                ActionFunction callback = this.callback;
                // The checked state is set before the callback runs, so the callback sees it
                // already set.
                HuaweiPodsUiKt.setCheckedState(stateFlow, true);
                callback.invoke(DeviceKind.Earphones);
                return unit;
            }
            default -> {
                ActionFunction callback = (ActionFunction) this.callback;
                // stateFlow must hold a Set here. The callback gets a list built from it.
                Set<Object> current = (Set<Object>) stateFlow.getValue();
                callback.invoke(CollectionUtils.toList(current));
                return unit;
            }
        }
    }
}
