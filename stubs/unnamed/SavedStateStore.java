package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.savedstate's SavedStateRegistry implementation (its state; the logic lives in SavedStateController). */
public final class SavedStateStore {
    public final LifecycleOwner owner;
    public final Object lock = new Object();
    // Insertion order is kept so saved bundles list providers in registration order.
    public final Map providers = new LinkedHashMap();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public boolean allowingSavingState = true;

    public SavedStateStore(LifecycleOwner owner) {
        this.owner = owner;
    }

    // Attaching is only valid while the owner is still being created.
    public void performAttach() {
        if (owner.getLifecycle().currentState != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }
}
