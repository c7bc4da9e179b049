package unnamed;

/** Stand-in for Compose's Rect as the cursor draw reads it. */
public final class TextBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public TextBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
