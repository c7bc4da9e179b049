/*
 * Undoes one registration per dispose call, picked by variant: it removes a stack entry, detaches
 * lifecycle observers, sets flags or drives a tracker to destroyed, or saves a registry's values.
 * owner, key and extra must hold the types the chosen case casts to, or dispose throws
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

/**
 * A disposable whose dispose() undoes one registration chosen by variant. The meaning of owner, key
 * and extra differs per variant.
 */
public final class CleanupTask implements DisposableEffectResult {
    public final int variant;
    public Object extra;
    public Object key;
    public Object owner;

    public CleanupTask(int i) {
        this.variant = i;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                Stack stack = (Stack) this.owner;
                Object entryKey = this.key;
                stack.remove(entryKey);
                ((DelegatingProvider) this.extra).source.release(entryKey);
                return;
            case 1:
                // The holder is reset even when key or its registry is null; only the observer
                // removal depends on them.
                HeadMotionStateHolder headMotionStateHolder = (HeadMotionStateHolder) this.owner;
                headMotionStateHolder.isDirty = false;
                headMotionStateHolder.pendingCount++;
                headMotionStateHolder.isActive.setValue(Boolean.FALSE);
                LifecycleOwner restoringDelegate = (LifecycleOwner) this.key;
                if (restoringDelegate != null) {
                    Lifecycle registry = restoringDelegate.getRegistry();
                    if (registry != null) {
                        registry.removeObserver((LifecycleObserver) this.extra);
                    }
                }
                return;
            case 2:
                ((BooleanRef) this.owner).value = true;
                LifecycleOwner restoringDelegate2 = (LifecycleOwner) this.key;
                if (restoringDelegate2 != null) {
                    Lifecycle registry2 = restoringDelegate2.getRegistry();
                    if (registry2 != null) {
                        registry2.removeObserver((LifecycleObserver) this.extra);
                    }
                }
                return;
            case 3:
                ((LifecycleOwner) this.owner).getRegistry().removeObserver((LifecycleTask) this.key);
                DisposableEffectResult pending = (DisposableEffectResult) ((ObjectRef) this.extra).value;
                if (pending != null) {
                    pending.dispose();
                }
                return;
            case 4:
                LifecycleOwner restoringDelegate3 = (LifecycleOwner) this.owner;
                if (restoringDelegate3 != null) {
                    Lifecycle registry3 = restoringDelegate3.getRegistry();
                    if (registry3 != null) {
                        registry3.removeObserver((LifecycleObserver) this.key);
                    }
                }
                // After detaching, the tracker is moved to the target state of ON_DESTROY and
                // synced, since the removed observer will no longer report that event.
                LifecycleStateTracker lifecycleStateTracker = (LifecycleStateTracker) this.extra;
                lifecycleStateTracker.getClass();
                lifecycleStateTracker.currentState = LifecycleEvent.ON_DESTROY.getTargetState();
                lifecycleStateTracker.syncState();
                return;
            default:
                SaveableStateHolder env = (SaveableStateHolder) this.owner;
                // Saves only if the registry stored under key is still this exact instance
                // (identity compare); if another registry has replaced it, that one's state is
                // left alone. An empty save removes the key, so no empty map is kept.
                if (env.registries.get(this.key) == ((SaveableStateRegistry) this.extra)) {
                    Map map = env.savedStates;
                    Map values = ((SaveableStateRegistry) this.extra).performSave();
                    if (values.isEmpty()) {
                        map.remove(this.key);
                        return;
                    } else {
                        map.put(this.key, values);
                        return;
                    }
                }
                return;
        }
    }
}
