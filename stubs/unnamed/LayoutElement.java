package unnamed;

/** Stand-in for androidx.compose.ui.node.NodeCoordinator as its snapshot observers see it. */
public abstract class LayoutElement {
    public LayoutNode node;
    // The layer this coordinator draws into, or null while it draws into its parent's.
    public LayerHandle layer;

    public abstract boolean isAttached();

    // Reapplies the layer parameters, read under snapshot observation.
    public abstract void refresh(boolean invokeOnLayoutChange);
}
