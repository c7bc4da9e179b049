package unnamed;

/** Stand-in for androidx.compose.ui.geometry.MutableRect: four float edges that a transform rewrites in place. */
public final class FloatRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
