package unnamed;

/**
 * Stand-in for the layout node whose placement block is CallbackRouter kind 12 (not the Painter that
 * BitmapPainter extends): while visible its child is placed with its delay as z-index, else at 0.
 */
public final class ChildPlacementNode {
    public boolean visible;
    public float delay;
}
