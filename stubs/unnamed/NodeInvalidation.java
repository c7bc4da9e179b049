package unnamed;

/** Stand-in for Compose's invalidateSemantics(node); the stand-in keeps no semantics tree (a screen's texts are read from its nodes each time), so there is nothing to refresh. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidateSemantics(NodeBase node) {
    }
}
