package unnamed;

/** Stand-in for androidx.compose.ui.node.DelegatableNodeKt's traversal helpers. */
public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    /** Pushes the first node of each child layout of node's layout (a child without nodes stands for its children). */
    public static void collectChildren(NodeVector stack, NodeBase node) {
        if (node.layoutNode != null) {
            node.layoutNode.collectChildHeads(stack);
        }
    }

    /** Takes the last node off stack, or null when there is none. */
    public static NodeBase popLast(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (NodeBase) stack.removeAt(stack.size - 1);
    }
}
