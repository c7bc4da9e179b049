package unnamed;

/**
 * Stand-in for Compose's VectorizedFloatAnimationSpec: animates every dimension of a vector with
 * its own float spring. In RangeInterpolator's terms the selector is the duration in nanoseconds,
 * createUnclamped the value at a play time and createFromSelector the velocity at a play time.
 */
public final class VectorizedFloatSpec implements RangeInterpolator {
    private final Placeable2Spec springs;

    public VectorizedFloatSpec(Placeable2Spec springs) {
        this.springs = springs;
    }

    /** A spring always ends, so the spec is finite. */
    @Override
    public boolean isSpecified() {
        return false;
    }

    @Override
    public long calculateSelector(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        long longest = 0L;
        for (int i = 0; i < start.getSize(); i++) {
            longest = Math.max(longest, springs.springAt(i).getDurationNanos(start.get(i), end.get(i), velocity.get(i)));
        }
        return longest;
    }

    @Override
    public AnimationVector createFromSelector(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        AnimationVector result = start.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, springs.springAt(i).getVelocityFromNanos(time, start.get(i), end.get(i), velocity.get(i)));
        }
        return result;
    }

    @Override
    public AnimationVector createUnclamped(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        AnimationVector result = start.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, springs.springAt(i).getValueFromNanos(time, start.get(i), end.get(i), velocity.get(i)));
        }
        return result;
    }
}
