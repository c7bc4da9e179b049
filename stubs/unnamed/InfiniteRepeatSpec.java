package unnamed;

/** Stand-in for Compose's InfiniteRepeatableSpec over a tween: the tween run again and again. */
public final class InfiniteRepeatSpec {
    public TweenSpec animation;
    public RepeatBehavior repeatMode;

    /** The fraction (eased) of the current repeat at playTimeNanos; Reverse runs odd repeats backwards. */
    float fractionAt(long playTimeNanos) {
        long delay = animation.delayMillis * 1_000_000L;
        long duration = animation.durationMillis * 1_000_000L;
        long period = delay + duration;
        long within = playTimeNanos % period;
        if (repeatMode == RepeatBehavior.Reverse && (playTimeNanos / period) % 2 == 1) {
            within = period - within;
        }
        float linear = within <= delay ? 0.0f : duration == 0 ? 1.0f : (within - delay) / (float) duration;
        return animation.easing.transformFloat(Math.min(1.0f, linear));
    }
}
