package unnamed;

/**
 * Stand-in for Compose's TweenSpec: moves from start to target in durationMillis along the easing,
 * after delayMillis; the delay is the first commit's start-delay spec (OffsetBlend) around the tween.
 */
public final class TweenSpec implements MotionSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public RangeInterpolator createSpec(CallbackPair converter) {
        RangeInterpolator tween = new Vectorized(durationMillis * 1_000_000L, easing);
        if (delayMillis <= 0) {
            return tween;
        }
        OffsetBlend delayed = new OffsetBlend();
        delayed.base = tween;
        delayed.offset = delayMillis * 1_000_000L;
        return delayed;
    }

    /** The tween over vectors: selector = duration, createUnclamped = value, createFromSelector = velocity. */
    static final class Vectorized implements RangeInterpolator {
        private final long durationNanos;
        private final Easing easing;

        Vectorized(long durationNanos, Easing easing) {
            this.durationNanos = durationNanos;
            this.easing = easing;
        }

        private float eased(long time) {
            if (durationNanos <= 0 || time >= durationNanos) {
                return 1f;
            }
            return easing.transformFloat(Math.max(0L, time) / (float) durationNanos);
        }

        @Override
        public boolean isSpecified() {
            return false;
        }

        @Override
        public long calculateSelector(AnimationVector start, AnimationVector end, AnimationVector velocity) {
            return durationNanos;
        }

        @Override
        public AnimationVector createUnclamped(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
            float fraction = eased(time);
            AnimationVector result = start.newVector();
            for (int i = 0; i < result.getSize(); i++) {
                // At the end the target itself is returned, so the animation lands exactly on it.
                result.set(i, fraction == 1f ? end.get(i) : start.get(i) + (end.get(i) - start.get(i)) * fraction);
            }
            return result;
        }

        /** Velocity per second from the value one millisecond back; zero once the tween is over. */
        @Override
        public AnimationVector createFromSelector(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
            AnimationVector result = start.newVector();
            if (time >= durationNanos) {
                return result;
            }
            long before = Math.max(0L, time - 1_000_000L);
            AnimationVector now = createUnclamped(time, start, end, velocity);
            AnimationVector then = createUnclamped(before, start, end, velocity);
            float seconds = (time - before) / 1e9f;
            for (int i = 0; i < result.getSize(); i++) {
                result.set(i, seconds == 0f ? 0f : (now.get(i) - then.get(i)) / seconds);
            }
            return result;
        }
    }
}
