package unnamed;

/** Stand-in for a modifier node's owner scope: invalidates its node while it is attached. */
public abstract class NodeWrapper {
    public LayerImpl target;

    public abstract boolean isAttached();
}
