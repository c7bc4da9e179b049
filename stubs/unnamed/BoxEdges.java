package unnamed;

/** Stand-in for Compose's Rect as a character's bounding box. */
public final class BoxEdges {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoxEdges(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
