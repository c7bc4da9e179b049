package unnamed;

import android.view.Choreographer;

/**
 * Stand-in for Compose's InfiniteTransition: while it is in the composition and running, every frame
 * of the frame clock (Choreographer frames of the main thread) moves its animations to the play time.
 */
public final class InfiniteAnimator implements RememberObserver, Choreographer.FrameCallback {
    public NodeVector animations;
    public MutableState refreshNeeded;
    public long startTimeNanos;
    public MutableState isRunning;
    private boolean posted;
    private boolean forgotten;

    /** The transition's composable part: asks for the next frame while running. */
    public void run(int changed, Composer composer) {
        if (!posted && !forgotten && (Boolean) isRunning.getValue()) {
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
        if (forgotten || !(Boolean) isRunning.getValue()) {
            return;
        }
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos;
        }
        long playTime = frameTimeNanos - startTimeNanos;
        for (int i = 0; i < animations.size; i++) {
            ((RunningAnimation) animations.content[i]).onPlayTimeChanged(playTime);
        }
        refreshNeeded.setValue(false);
        posted = true;
        Choreographer.getInstance().postFrameCallback(this);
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
