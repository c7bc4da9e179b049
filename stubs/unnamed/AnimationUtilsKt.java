package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's scroll-animation helpers (animateScrollBy frame steps). */
public final class AnimationUtilsKt {
    private AnimationUtilsKt() {
    }

    /** Clamps value so it does not pass target in target's direction; a zero target gives zero. */
    public static float coerceTo(float value, float target) {
        if (target == 0.0f) {
            return 0.0f;
        }
        return target > 0.0f ? Math.min(value, target) : Math.max(value, target);
    }

    /**
     * Scrolls by delta, reports the consumed part to callback, and ends the animation when the
     * scroll used more than half a pixel less or more than asked (it hit an edge).
     */
    public static void dispatchDelta(AnimationHandle handle, Interpolator scroller, Function1 callback, float delta) {
        float consumed = scroller.interpolate(delta);
        callback.invoke(consumed);
        if (Math.abs(delta - consumed) > 0.5f) {
            handle.finish();
        }
    }

    /**
     * SuspendAnimation's animate(typeConverter, initialValue, targetValue, initialVelocity,
     * animationSpec, block): runs the value from initialValue to targetValue on Choreographer
     * frames under the spec, hands block each frame's value and velocity, and returns once it ends
     * on the target. continuation is the caller's, or the frame of this call when it resumes.
     */
    public static Object animate(CallbackPair typeConverter, float initialValue, float targetValue, Object initialVelocity,
            AnimationSpec animationSpec, kotlin.jvm.functions.Function2 block, Continuation continuation) {
        AnimateValueCoroutine frame;
        if (continuation instanceof AnimateValueCoroutine && (((AnimateValueCoroutine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AnimateValueCoroutine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AnimateValueCoroutine(continuation);
        }
        if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(frame.result);
            return kotlin.Unit.INSTANCE;
        }
        AnimationVector velocityVector = initialVelocity == null ? null : (AnimationVector) typeConverter.first.invoke(initialVelocity);
        AnimationState state = new AnimationState(typeConverter, initialValue, velocityVector, velocityVector == null ? 4 : 0);
        frame.state = state;
        frame.value = targetValue;
        frame.label = 1;
        RangeInterpolator spec = animationSpec.createSpec(typeConverter);
        AnimationVector start = (AnimationVector) typeConverter.first.invoke(initialValue);
        AnimationVector end = (AnimationVector) typeConverter.first.invoke(targetValue);
        AnimationVector startVelocity = state.velocityVector;
        long duration = spec.calculateSelector(start, end, startVelocity);
        state.isRunning = true;
        android.view.Choreographer.getInstance().postFrameCallback(new android.view.Choreographer.FrameCallback() {
            long startNanos = Long.MIN_VALUE;

            @Override
            public void doFrame(long frameTimeNanos) {
                Job job = (Job) frame.getContext().get(Job.KEY);
                if (job != null && !job.isActive()) {
                    // A cancelled caller stops the frames and is resumed with the cancellation.
                    state.isRunning = false;
                    frame.resumeWith(kotlin.ResultKt.createFailure(new java.util.concurrent.CancellationException("animate was cancelled")));
                    return;
                }
                if (startNanos == Long.MIN_VALUE) {
                    startNanos = frameTimeNanos;
                }
                long playTime = frameTimeNanos - startNanos;
                state.lastFrameTimeNanos = frameTimeNanos;
                boolean finished = playTime >= duration;
                AnimationVector value = finished ? end : spec.createUnclamped(playTime, start, end, startVelocity);
                state.velocityVector = finished ? spec.createFromSelector(duration, start, end, startVelocity)
                        : spec.createFromSelector(playTime, start, end, startVelocity);
                state.valueState.setValue(typeConverter.second.invoke(value));
                block.invoke(state.getValue(), state.getVelocity());
                if (finished) {
                    state.isRunning = false;
                    state.finishedTimeNanos = frameTimeNanos;
                    frame.resumeWith(kotlin.Unit.INSTANCE);
                } else {
                    android.view.Choreographer.getInstance().postFrameCallback(this);
                }
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
