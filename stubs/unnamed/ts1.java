package unnamed;

/** Stand-in for Compose's PathNode.QuadTo: a quadratic curve through control point (x1, y1) to (x2, y2). */
public final class ts1 extends gt1 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ts1(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
