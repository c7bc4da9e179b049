package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for lifecycle-runtime-compose's effect observer: kind 1 records each event and runs onEvent for the callback's event. */
public final class LifecycleObserverLambda implements LifecycleObserver {
    public Object capture1;
    public Object capture2;
    public Object capture3;
    public final int kind;

    public LifecycleObserverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleCallback callback = (LifecycleCallback) capture1;
        ((ObjectRef) capture2).value = event;
        if (event == callback.event) {
            ((Function1) capture3).invoke(event);
        }
    }
}
