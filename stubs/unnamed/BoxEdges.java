package unnamed;

/** Stand-in for Compose's Rect as a character's bounding box (TextLayoutState makes it), under the name its callers use; Bounds holds it all, this only gives it the name. */
public final class BoxEdges extends Bounds {
    public BoxEdges(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
