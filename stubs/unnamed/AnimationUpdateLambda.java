package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for a merged lambda class (kind 3): the SideEffect that hands an infinite animation its bounds and spec. */
public final class AnimationUpdateLambda implements Function0 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public AnimationUpdateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RunningAnimation animation = (RunningAnimation) second;
        // Only a real change restarts the animation.
        if (!first.equals(animation.initialValue) || !third.equals(animation.targetValue)) {
            animation.updateValues(first, third, (InfiniteRepeatSpec) fourth);
        }
        return Unit.INSTANCE;
    }
}
