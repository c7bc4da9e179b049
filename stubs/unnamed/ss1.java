package unnamed;

/** Stand-in for Compose's PathNode.MoveTo: starts a new contour at (x, y). */
public final class ss1 extends gt1 {
    public final float x;
    public final float y;

    public ss1(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
