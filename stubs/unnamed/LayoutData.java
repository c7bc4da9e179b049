package unnamed;

/** Stand-in for Compose's layout-coordinate helpers as HuaweiPodsUiKt.kt names them. */
public final class LayoutData {
    private LayoutData() {
    }

    /** boundsInRoot-style local bounds: the node's own rectangle (clipping to parents does not apply here). */
    public static Bounds boundsOf(LayoutCoords coordinates, boolean clipBounds) {
        return new Bounds(0f, 0f, coordinates.width, coordinates.height);
    }
}
