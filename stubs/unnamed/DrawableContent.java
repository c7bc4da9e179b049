package unnamed;

/** Stand-in for Compose's vector VNode: one node of a vector image's tree, which draws itself into a draw scope. */
public abstract class DrawableContent {
    public abstract void draw(GestureRenderer drawScope);
}
