package unnamed;

/** Stand-in for a clip-to-shape modifier node (ActionHandler2 kind 10 builds its graphicsLayer block): style holds the shape it clips to. */
public final class ClippedNode extends NodeBase {
    public Style style = new Style();

    public static final class Style {
        public Object shape;
    }
}
