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

    /** The coordinates of the layout a node of the given kind sits in; the layout node holds them. */
    public static LayoutNode coordinatorFor(NodeBase node, int kind) {
        return requireLayoutNode(node);
    }

    /** Takes the last node pushed on a walk's stack, or null when there is none. */
    public static NodeBase popNode(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (NodeBase) stack.removeAt(stack.size - 1);
    }
}
