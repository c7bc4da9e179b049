package unnamed;

/** Stand-in for Compose's BorderModifierNode: the border a node draws around its content, and the cache its draws reuse. */
public final class BorderModifierNode {
    /** Border width in dp. */
    public float width;
    public SolidColor brush;
    public Shape shape;
    /** Made on the first draw that needs an offscreen path or bitmap, then kept. */
    public BorderCache cache;
}
