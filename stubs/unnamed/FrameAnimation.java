package unnamed;

import android.view.Choreographer;

/**
 * Stand-in for Compose's Animatable as animate*AsState runs it: a state that follows its target on
 * the frame clock (Choreographer frames of the main thread) under an animation spec, through a
 * converter to animation vectors (a float's own one-component vector unless given), and ends on the
 * target. A new target starts from the current value and velocity; leaving the composition stops
 * the frames. ColorAnimations (animateValueAsState) runs one too.
 */
public final class FrameAnimation implements RememberObserver, Choreographer.FrameCallback {
    public final SnapshotState state;
    private Object targetValue;
    /**
     * Animatable's internal AnimationState, which an animation's frame step (PodsCallbackLambda
     * kind 0) keeps in step with the running animation; this stand-in runs its own frames and
     * leaves it unset.
     */
    public AnimationState target;
    private CallbackPair converter;
    private RangeInterpolator spec;
    private AnimationVector start;
    private AnimationVector end;
    // The velocity the current run started with, and the velocity at the last frame.
    private AnimationVector startVelocity;
    private AnimationVector velocity;
    private long startFrameNanos = Long.MIN_VALUE;
    private boolean running;

    /** Float to and from its one-component vector. */
    private static final CallbackPair FLOAT_CONVERTER = new CallbackPair();

    static {
        FLOAT_CONVERTER.first = value -> new AnimationVector1D(((Number) value).floatValue());
        FLOAT_CONVERTER.second = vector -> ((AnimationVector) vector).get(0);
    }

    public FrameAnimation(float initialValue) {
        this((Object) initialValue);
    }

    public FrameAnimation(Object initialValue) {
        this.state = StateFactory.mutableStateOf(initialValue);
        this.targetValue = initialValue;
    }

    public void animateTo(float newTarget, AnimationSpec animationSpec) {
        animateTo((Object) newTarget, FLOAT_CONVERTER, animationSpec);
    }

    public void animateTo(Object newTarget, CallbackPair typeConverter, AnimationSpec animationSpec) {
        if (newTarget.equals(targetValue)) {
            return;
        }
        targetValue = newTarget;
        converter = typeConverter;
        spec = animationSpec.createSpec(typeConverter);
        start = (AnimationVector) typeConverter.first.invoke(state.getValue());
        end = (AnimationVector) typeConverter.first.invoke(newTarget);
        startVelocity = velocity == null || !running ? start.newVector() : velocity;
        velocity = startVelocity;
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
        if (playTime >= spec.calculateSelector(start, end, startVelocity)) {
            running = false;
            velocity = start.newVector();
            state.setValue(targetValue);
            return;
        }
        velocity = spec.createFromSelector(playTime, start, end, startVelocity);
        state.setValue(converter.second.invoke(spec.createUnclamped(playTime, start, end, startVelocity)));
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

    /** clampToBounds: this stand-in has no bounds, so every value is kept as it is. */
    public static Object reduce(FrameAnimation animation, Object value) {
        return value;
    }
}
