package unnamed;

/** Stand-in for Compose's tween(easing = ...) with its defaults: 300 ms, no delay, along the given easing. */
public final class EasingSpec implements MotionSpec {
    public final TweenSpec tween;

    public EasingSpec(Easing easing) {
        this.tween = new TweenSpec(300, 0, easing);
    }

    @Override
    public RangeInterpolator createSpec(CallbackPair converter) {
        return tween.createSpec(converter);
    }
}
