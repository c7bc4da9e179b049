package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

import android.content.IntentFilter;

/**
 * Helpers for adding actions to an {@link IntentFilter}.
 */
public final class HuaweiPodsActionKt {
    /**
     * Adds the action under every prefix spelling; returns the same filter so calls can be chained.
     */
    public static final IntentFilter addHuaweiPodsAction(IntentFilter $this$addHuaweiPodsAction, String action) {
        for (String alias : HuaweiPodsAction.INSTANCE.aliases(action)) {
            $this$addHuaweiPodsAction.addAction(alias);
        }
        return $this$addHuaweiPodsAction;
    }

    /**
     * Actions are added in order. An empty list leaves the filter unchanged.
     */
    public static final IntentFilter addHuaweiPodsActions(IntentFilter $this$addHuaweiPodsActions, String... actions) {
        for (String action : actions) {
            addHuaweiPodsAction($this$addHuaweiPodsActions, action);
        }
        return $this$addHuaweiPodsActions;
    }
}
