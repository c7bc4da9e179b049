package unnamed;

/** Stand-in for androidx.compose.ui.node.DelegatingNode: a node that acts through a chain of delegate nodes. */
public abstract class DelegatingNode extends NodeBase {
    // The first delegate; the others follow through next.
    public NodeBase delegate;
}
