package unnamed;

/** Stand-in for Compose's RowColumnParentData: what a Row or Column child's modifiers tell its parent. */
public final class LayoutParentData {
    // 0 means no weight: the child is measured at its own size before the weighted ones share the rest.
    public float weight;
    public boolean fill = true;
    // Overrides the parent's cross-axis alignment for this child when set.
    public VerticalCrossAlignment crossAlignment;
}
