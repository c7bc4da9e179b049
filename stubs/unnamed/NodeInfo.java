package unnamed;

/** Stand-in for the info a Node's state carries: the key of the node it belongs to. */
public final class NodeInfo {
    public ConnectionKey key;
}
