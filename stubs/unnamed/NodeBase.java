package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node. */
// One node of a layout node's modifier chain, attached while its layout node is in the
// composition.
public abstract class NodeBase {
    // The node a chain entry stands for; a node is its own head unless delegated.
    public NodeBase head = this;
    public NodeBase parent;
    public NodeBase next;
    public boolean isAttached;
    public LayoutNode layoutNode;
    // Kind bits of this node (1024: focus target), and of it, the nodes after it and the layouts under it.
    public int kindSet = this instanceof FocusTarget ? 1024 : 0;
    public int aggregateKinds;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Called before detach when the node is reused or removed. */
    public void onReset() {
    }

    final void attach(LayoutNode owner) {
        layoutNode = owner;
        isAttached = true;
        onAttach();
    }

    final void detach() {
        onReset();
        onDetach();
        isAttached = false;
    }
}
