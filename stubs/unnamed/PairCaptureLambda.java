package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a merged lambda class (kind 26): the DisposableEffect that keeps an animation in its infinite transition. */
public final class PairCaptureLambda implements Function1 {
    public final int kind;
    public Object first;
    public Object second;

    public PairCaptureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        InfiniteAnimator animator = (InfiniteAnimator) first;
        RunningAnimation animation = (RunningAnimation) second;
        animator.addAnimation(animation);
        return (DisposableEffectResult) () -> animator.removeAnimation(animation);
    }
}
