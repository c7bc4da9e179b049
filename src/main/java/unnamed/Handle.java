package unnamed;

import moe.ralsarix.huaweipods.HuaweiPodsApp;

/**
 * The cleanup returned by several DisposableEffect blocks, one kind per block. Each creator sets
 * the one field its kind reads: item (kinds 11, 12), target (kinds 4, 9) or owner (kinds 5, 13).
 */
public final class Handle implements DisposableEffectResult {
    public final int kind;
    public Object item;
    public Object target;
    public Object owner;

    public Handle(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 4:
                // StateUpdater kind 2 registered this listener for prefs changes.
                HuaweiPodsApp.listeners.remove(this.target);
                return;
            case 5:
                // ActionHandler2 kind 6's effect: the owner it was keyed on lets go of what it holds.
                ((ResourceOwner) this.owner).release();
                return;
            case 11:
                // Only hides the item: its exit plays, and the list's own effect (ActionRunnable
                // kind 6) drops it once key reads false.
                ((AnimatedItemState) this.item).key.setValue(Boolean.FALSE);
                return;
            case 12:
                // The line counterpart of kind 11 (ActionRunnable kind 8 drops it).
                ((AnimatedLineState) this.item).key.setValue(Boolean.FALSE);
                return;
            case 13:
                // TaskLambda kind 5's effect: the owner drops the task runner it registered.
                ((TaskRunnerHost) this.owner).unregister();
                return;
            default:
                // Kind 9 releases an owner whose class is not written yet.
                throw new IllegalArgumentException("Handle kind " + this.kind + " is not written yet");
        }
    }
}
