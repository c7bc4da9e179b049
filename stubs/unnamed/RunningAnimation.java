package unnamed;

/**
 * Stand-in for Compose's InfiniteTransition.TransitionAnimationState: one value of an infinite
 * transition, a state; the transition's frame step (PodsCallbackLambda kind 9) moves it.
 */
public final class RunningAnimation {
    public InfiniteAnimator animator;
    public Object initialValue;
    public Object targetValue;
    public CallbackPair converter;
    public MutableState valueState;
    public TargetAnimation animation;
    // Whether the animation has ended, whether it starts again on the next frame, and the
    // transition's play time it started at.
    public boolean finished;
    public boolean restartPending;
    public long playTimeOffset;

    public Object getValue() {
        return valueState.getValue();
    }

    /** New bounds or spec: the animation restarts from the transition's current play time. */
    public void updateValues(Object initial, Object target, InfiniteRepeatSpec spec) {
        initialValue = initial;
        targetValue = target;
        animation = new TargetAnimation(spec, converter, initial, target, null);
        animator.refreshNeeded.setValue(true);
        finished = false;
        restartPending = true;
    }
}
