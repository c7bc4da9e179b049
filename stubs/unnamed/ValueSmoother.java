package unnamed;

/** Stand-in for a value moved frame by frame on two axes (A, B): per axis a timer that advances with each frame's delta, the progress it was last given, and an angle that follows speed up to limit. */
public final class ValueSmoother {
    public final FrameOffsetNode.FrameTimer filterA = new FrameOffsetNode.FrameTimer();
    public final FrameOffsetNode.FrameTimer filterB = new FrameOffsetNode.FrameTimer();
    public float progressA;
    public float progressB;
    public float speedA;
    public float speedB;
    public float limitA;
    public float limitB;
    public float angleA;
    public float angleB;

    public void updateA(float elapsed) {
        this.progressA = elapsed;
    }

    public void updateB(float elapsed) {
        this.progressB = elapsed;
    }
}
