package unnamed;

/** Stand-in for Compose's TweenSpec made with only an easing: R8 folded the default length (300 ms) and delay (0) into its constructor. */
public final class EasingSpec implements MotionSpec {
    public final Easing easing;

    public EasingSpec(Easing easing) {
        this.easing = easing;
    }

    @Override
    public RangeInterpolator createSpec(CallbackPair converter) {
        return new TweenSpec(300, 0, easing).createSpec(converter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EasingSpec && ((EasingSpec) other).easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return easing.hashCode();
    }
}
