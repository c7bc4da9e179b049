package unnamed;

/** Stand-in for Compose's layout-coordinate helpers as HuaweiPodsUiKt.kt names them. */
public final class LayoutData {
    private LayoutData() {
    }

    /** boundsInRoot-style local bounds: the node's own rectangle (clipping to parents does not apply here). */
    public static Bounds boundsOf(LayoutCoords coordinates, boolean clipBounds) {
        return new Bounds(0f, 0f, coordinates.width, coordinates.height);
    }

    /** A Row or Column child's parent data, or null when its modifiers set none. */
    public static LayoutParentData parentDataOf(LayoutMeasurable child) {
        Object data = child.getParentData();
        return data instanceof LayoutParentData ? (LayoutParentData) data : null;
    }

    /** The child's weight; 0 (no weight) without parent data. */
    public static float weightOf(LayoutParentData data) {
        return data == null ? 0.0f : data.weight;
    }
}
