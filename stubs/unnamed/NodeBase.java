package unnamed;

import java.util.concurrent.CancellationException;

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

    // Coroutines a node launches run on the main looper until the node is detached.
    private BooleanBase job;
    private CoroutineScope scope;

    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            job = new BooleanBase(true);
            CoroutineContext context = job.plus(MainDispatcherLoader.mainDispatcher);
            scope = () -> context;
        }
        return scope;
    }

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
        if (job != null) {
            job.cancel(new CancellationException("The Modifier.Node was detached"));
            job = null;
            scope = null;
        }
    }

    /**
     * A node's suspend step over two velocities (consumed, available; each two floats packed in a
     * long), which its continuation frame re-enters. A node that takes no part in flings consumes
     * none of the velocity.
     */
    public Object resumeOwner(long consumed, long available, ContextualJob continuation) {
        return new VelocityHolder(0L);
    }

    /**
     * A node's suspend step over one velocity (available; two floats packed in a long), which its
     * continuation frame re-enters. A node that takes no part in flings consumes none of it.
     */
    public Object resumeAt(long available, ContextualJob continuation) {
        return new VelocityHolder(0L);
    }
}
