package unnamed;

/**
 * Stand-in for androidx.compose.ui's SimpleDropShadowNode: the node that draws a shape's drop
 * shadow. Nothing is drawn here; it keeps the shape, the shadow and the painter cached for them,
 * which its element drops when either changes.
 */
public final class SimpleDropShadowNode extends NodeBase {
    public Shape shape;
    public Shadow shadow;
    public Object cache;
}
