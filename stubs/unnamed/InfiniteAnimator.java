package unnamed;

import android.view.Choreographer;

/**
 * Stand-in for Compose's InfiniteTransition: while it is in the composition and running (or has a
 * new animation to start), every frame of the frame clock (Choreographer frames of the main thread)
 * runs the transition's frame step, PodsCallbackLambda kind 9, which moves its animations to the
 * play time.
 */
public final class InfiniteAnimator implements RememberObserver, Choreographer.FrameCallback {
    public NodeVector animations;
    public MutableState refreshNeeded;
    public long startTimeNanos;
    public MutableState isRunning;
    private boolean posted;
    private boolean forgotten;
    private PodsCallbackLambda frameStep;

    /** The transition's composable part: asks for the next frame while running. */
    public void run(int changed, Composer composer) {
        if (!posted && !forgotten && ((Boolean) isRunning.getValue() || (Boolean) refreshNeeded.getValue())) {
            posted = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public void addAnimation(RunningAnimation animation) {
        animations.add(animation);
        refreshNeeded.setValue(true);
    }

    public void removeAnimation(RunningAnimation animation) {
        for (int i = 0; i < animations.size; i++) {
            if (animations.content[i] == animation) {
                System.arraycopy(animations.content, i + 1, animations.content, i, animations.size - i - 1);
                animations.content[--animations.size] = null;
                return;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        posted = false;
        if (forgotten) {
            return;
        }
        if (frameStep == null) {
            // Its captures: no tooling override of the play time, this transition, the duration
            // scale of the last frame (1 to begin with), and the scope the frames run in, here
            // one whose context holds no MotionDurationScale, so the scale stays 1.
            frameStep = new PodsCallbackLambda(9);
            frameStep.captured1 = StateFactory.mutableStateOf(null);
            frameStep.captured2 = this;
            AnimatedValueHolder scale = new AnimatedValueHolder();
            scale.value = 1.0f;
            frameStep.captured3 = scale;
            frameStep.captured4 = new su(EmptyCoroutineContext.INSTANCE);
        }
        frameStep.invoke(frameTimeNanos);
        if ((Boolean) isRunning.getValue()) {
            posted = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        forgotten = true;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
