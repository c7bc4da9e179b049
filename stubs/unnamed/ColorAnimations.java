package unnamed;

import android.view.Choreographer;

/** Stand-in for Compose's animateValueAsState: a state that follows its target through a converter on the frame clock. */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    /**
     * The state starts at the first target; each later target is animated to under spec, from the
     * current value and velocity, and the animation ends on the target. Bit 8 of defaults leaves
     * out the finished listener, which this stand-in does not take; the label names it for tools.
     */
    public static State animate(Object target, CallbackPair converter, AnimationSpec spec, Object visibilityThreshold,
            String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = new ValueAnimation(target);
            composer.updateRememberedValue(remembered);
        }
        ValueAnimation animation = (ValueAnimation) remembered;
        animation.animateTo(target, converter, spec);
        return animation.state;
    }

    static final class ValueAnimation implements RememberObserver, Choreographer.FrameCallback {
        final SnapshotState state;
        private Object target;
        private CallbackPair converter;
        private RangeInterpolator spec;
        private AnimationVector start;
        private AnimationVector end;
        // The velocity the current run started with, and the velocity at the last frame.
        private AnimationVector startVelocity;
        private AnimationVector velocity;
        private long startFrameNanos = Long.MIN_VALUE;
        private boolean running;

        ValueAnimation(Object initialValue) {
            state = StateFactory.mutableStateOf(initialValue);
            target = initialValue;
        }

        void animateTo(Object newTarget, CallbackPair typeConverter, AnimationSpec animationSpec) {
            if (newTarget.equals(target)) {
                return;
            }
            target = newTarget;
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
                state.setValue(target);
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
    }
}
