package unnamed;

/** Stand-in for Compose's drawscope Stroke: width, miter limit, cap and join (StrokeCap/StrokeJoin ordinals). */
public final class SessionState implements DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** Stroke(width, miter, cap, join) with Kotlin's default mask; the path effect (bit 4) is not kept. */
    public SessionState(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
