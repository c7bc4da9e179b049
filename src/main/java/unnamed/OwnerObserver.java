package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * SetupContent's DisposableEffect on the lifecycle owner: each time the screen resumes, the
 * system animator duration scale is read again (the user may have changed it meanwhile), so the
 * setup's tweens follow it. Without an owner there is nothing to observe.
 */
public final class OwnerObserver implements Function1 {
    public final int kind;
    public LifecycleOwner owner;
    public Context context;
    public FloatState scale;

    public OwnerObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        LifecycleOwner owner = this.owner;
        if (owner == null) {
            return (DisposableEffectResult) () -> {
            };
        }
        LifecycleObserver observer = (source, event) -> {
            if (event == LifecycleEvent.ON_RESUME) {
                this.scale.setFloatValue(SetupScreenKt.getAnimatorDurationScale(this.context));
            }
        };
        owner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
