package unnamed;

import android.view.Choreographer;

/**
 * Stand-in for Compose's Animatable as animate*AsState runs it: a float state that follows its
 * target on the frame clock (Choreographer frames of the main thread) under an animation spec, and
 * ends on the target. A new target starts from the current value and velocity; leaving the
 * composition stops the frames.
 */
public final class FrameAnimation implements RememberObserver, Choreographer.FrameCallback {
    public final SnapshotState state;
    private float target;
    private float velocity;
    private RangeInterpolator spec;
    private AnimationVector1D start;
    private AnimationVector1D startVelocity;
    private long startFrameNanos = Long.MIN_VALUE;
    private boolean running;

    /** Float to and from its one-component vector, for specs that convert a threshold. */
    private static final CallbackPair FLOAT_CONVERTER = new CallbackPair();

    static {
        FLOAT_CONVERTER.first = value -> new AnimationVector1D(((Number) value).floatValue());
        FLOAT_CONVERTER.second = vector -> ((AnimationVector) vector).get(0);
    }

    public FrameAnimation(float initialValue) {
        this.state = StateFactory.mutableStateOf(initialValue);
        this.target = initialValue;
    }

    public boolean isRunning() {
        return running;
    }

    public void animateTo(float newTarget, AnimationSpec animationSpec) {
        if (newTarget == target) {
            return;
        }
        target = newTarget;
        spec = animationSpec.createSpec(FLOAT_CONVERTER);
        start = new AnimationVector1D(((Number) state.getValue()).floatValue());
        startVelocity = new AnimationVector1D(velocity);
        startFrameNanos = Long.MIN_VALUE;
        if (!running) {
            running = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        if (startFrameNanos == Long.MIN_VALUE) {
            startFrameNanos = frameTimeNanos;
        }
        long playTime = frameTimeNanos - startFrameNanos;
        AnimationVector1D end = new AnimationVector1D(target);
        long duration = spec.calculateSelector(start, end, startVelocity);
        if (playTime >= duration) {
            velocity = 0f;
            running = false;
            state.setValue(target);
            return;
        }
        velocity = spec.createFromSelector(playTime, start, end, startVelocity).get(0);
        state.setValue(spec.createUnclamped(playTime, start, end, startVelocity).get(0));
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        stop();
    }

    @Override
    public void onAbandoned() {
        stop();
    }

    private void stop() {
        if (running) {
            running = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }
}
