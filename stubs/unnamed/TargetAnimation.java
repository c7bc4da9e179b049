package unnamed;

/** Stand-in for Compose's TargetBasedAnimation over an infinite repeat: the value from initial to target at a play time. */
public final class TargetAnimation {
    public final Object targetValue;
    private final InfiniteRepeatSpec spec;
    private final float initial;
    private final float target;

    /** (spec, converter, initialValue, targetValue, initialVelocity); values are floats here, so the converter is not needed. */
    public TargetAnimation(InfiniteRepeatSpec spec, CallbackPair converter, Object initialValue, Object targetValue,
            Object initialVelocity) {
        this.spec = spec;
        this.targetValue = targetValue;
        this.initial = ((Number) initialValue).floatValue();
        this.target = ((Number) targetValue).floatValue();
    }

    public float valueAt(long playTimeNanos) {
        return initial + (target - initial) * spec.fractionAt(playTimeNanos);
    }

    /** An infinite repeat never ends. */
    public boolean isFinishedAt(long playTimeNanos) {
        return false;
    }
}
