package unnamed;

/**
 * Stand-in for Compose's VectorizedDurationBasedAnimationSpec: a finite spec given by its duration
 * and delay (milliseconds) and its value and velocity at a play time (nanoseconds).
 */
public interface VectorAnimationSpec extends Transform {
    /** The delay in milliseconds. */
    int getPriority();

    /** The duration in milliseconds. */
    int getDefaultLevel();

    /** The value at the play time, from the initial value, target and initial velocity. */
    AnimationVector chooseByTime(long time, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    /** The velocity at the play time. */
    AnimationVector chooseLast(long time, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    // As a RangeInterpolator (see TweenSpec): never infinite, selector = total nanos,
    // createUnclamped = value, createFromSelector = velocity.
    @Override
    default boolean isSpecified() {
        return false;
    }

    @Override
    default long calculateSelector(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return (getPriority() + getDefaultLevel()) * 1_000_000L;
    }

    @Override
    default AnimationVector createUnclamped(long time, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return chooseByTime(time, initial, target, initialVelocity);
    }

    @Override
    default AnimationVector createFromSelector(long time, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return chooseLast(time, initial, target, initialVelocity);
    }
}
