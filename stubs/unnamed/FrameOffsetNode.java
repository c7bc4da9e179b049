package unnamed;

/**
 * Stand-in for a modifier node moved frame by frame: a timer that advances with each frame's
 * delta, the progress it was last given, and an offset that follows velocity up to bound.
 */
public final class FrameOffsetNode extends NodeBase {
    public final FrameTimer timer = new FrameTimer();
    public float progress;
    public float velocity;
    public float offset;
    public float bound;
    public boolean integerMode;
    public float position;

    public void applyProgress(float elapsed) {
        this.progress = elapsed;
    }

    /** Elapsed seconds of a run of a given duration; advance reports whether the run goes on. */
    public static final class FrameTimer {
        public double elapsed;
        public double duration = Double.POSITIVE_INFINITY;

        public boolean advance(float seconds) {
            this.elapsed += seconds;
            return this.elapsed < this.duration;
        }

        /** advance under the name the two-axis callers use. */
        public boolean step(float seconds) {
            return advance(seconds);
        }
    }
}
