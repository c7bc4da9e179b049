package unnamed;

/** Stand-in for Compose's InfiniteTransition.TransitionAnimationState: one value of an infinite transition, a state. */
public final class RunningAnimation {
    public InfiniteAnimator animator;
    public Object initialValue;
    public Object targetValue;
    public CallbackPair converter;
    public MutableState valueState;
    public TargetAnimation animation;

    public Object getValue() {
        return valueState.getValue();
    }

    /** New bounds or spec: the animation restarts from the transition's current play time. */
    public void updateValues(Object initial, Object target, InfiniteRepeatSpec spec) {
        initialValue = initial;
        targetValue = target;
        animation = new TargetAnimation(spec, converter, initial, target, null);
        animator.refreshNeeded.setValue(true);
    }

    void onPlayTimeChanged(long playTimeNanos) {
        valueState.setValue(animation.valueAt(playTimeNanos));
    }
}
