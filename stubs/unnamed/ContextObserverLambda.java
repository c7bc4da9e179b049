package unnamed;

import android.content.Context;

/** Stand-in for the observer a context effect adds: kind 1 hands each lifecycle event with the context to its callback. */
public final class ContextObserverLambda implements LifecycleObserver {
    public Object capture1;
    public Object capture2;
    public final int kind;

    public ContextObserverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ((ContextCallback) capture2).onLifecycleEvent((Context) capture1, event);
    }
}
