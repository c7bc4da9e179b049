package unnamed;

/** Stand-in for Compose's OffsetNode (Modifier.offset(x, y) in dp): the offset and whether it follows layout direction. */
public final class LineSpec {
    public float offsetX;
    public float offsetY;
    public boolean relative;
}
