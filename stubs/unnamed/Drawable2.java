package unnamed;

/** Stand-in for androidx.compose.ui.node.DrawModifierNode: a modifier node that draws (nothing is drawn here). */
public interface Drawable2 {
    void draw(DrawScope drawScope);
}
