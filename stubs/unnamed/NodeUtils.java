package unnamed;

/** Stand-in for androidx.compose.ui.node's DelegatableNode helpers (requireLayoutNode). */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node a modifier node is attached to. */
    public static LayoutNode requireLayoutNode(NodeBase node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
