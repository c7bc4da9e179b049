package unnamed;

/** Stand-in for Compose's PathNode.LineTo: a straight line to (x, y). */
public final class rs1 extends gt1 {
    public final float x;
    public final float y;

    public rs1(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
