package unnamed;

/** Stand-in for Compose's SnapSpec: the value jumps to the target once the delay is over. */
public final class SnapSpec implements MotionSpec {
    public final int delayMillis;

    public SnapSpec(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public RangeInterpolator createSpec(CallbackPair converter) {
        // A tween of no length lands on the target at once; the delay goes in front of it.
        return new TweenSpec(0, delayMillis, null).createSpec(converter);
    }
}
