package unnamed;

/** Stand-in for the Modifier.Node that a two-float modifier element (Vector2Converter) creates and updates. */
public final class Vector2State extends NodeBase {
    public float x;
    public float y;
}
