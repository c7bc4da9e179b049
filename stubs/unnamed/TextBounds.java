package unnamed;

/** Stand-in for Compose's Rect as the cursor draw reads it, under the name its callers use; Bounds holds it all, this only gives it the name. */
public final class TextBounds extends Bounds {
    public TextBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
