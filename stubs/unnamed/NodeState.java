package unnamed;

/** Stand-in for the value a Node's state holds (ActionHandler2 kind 7 stores it): its info, whose key ConnectionMatchCheck compares with the node's. */
public final class NodeState {
    public NodeInfo info;
}
