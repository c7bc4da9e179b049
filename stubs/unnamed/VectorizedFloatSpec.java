package unnamed;

/**
 * Stand-in for Compose's VectorizedFloatAnimationSpec: animates every dimension of a vector with
 * its own float spec (a spring of a Placeable2Spec, or one ColorModel for all dimensions). In
 * RangeInterpolator's terms the selector is the duration in nanoseconds, createUnclamped the value
 * at a play time and createFromSelector the velocity at a play time.
 */
public final class VectorizedFloatSpec implements ValueInterpolator {
    private final Placeable2Spec springs;
    private final ColorModel spec;

    public VectorizedFloatSpec(Placeable2Spec springs) {
        this.springs = springs;
        this.spec = null;
    }

    public VectorizedFloatSpec(ColorModel spec) {
        this.springs = null;
        this.spec = spec;
    }

    private ColorModel specAt(int index) {
        return springs != null ? springs.springAt(index) : spec;
    }

    /** A float spec always ends, so the spec is finite. */
    @Override
    public boolean isSpecified() {
        return false;
    }

    @Override
    public long calculateSelector(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        long longest = 0L;
        for (int i = 0; i < start.getSize(); i++) {
            longest = Math.max(longest, specAt(i).packColor(start.get(i), end.get(i), velocity.get(i)));
        }
        return longest;
    }

    @Override
    public AnimationVector createFromSelector(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        AnimationVector result = start.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, specAt(i).unpackChroma(time, start.get(i), end.get(i), velocity.get(i)));
        }
        return result;
    }

    @Override
    public AnimationVector createUnclamped(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        AnimationVector result = start.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, specAt(i).unpackLuminance(time, start.get(i), end.get(i), velocity.get(i)));
        }
        return result;
    }
}
