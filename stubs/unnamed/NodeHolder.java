package unnamed;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode: the node interface, holding its Companion (ComposeNodeKeys). */
public final class NodeHolder {
    // ComposeUiNode.Companion under the name the emitting code null-checks it by.
    public static final ComposeNodeKeys constructor = ComposeNodeKeys.instance;

    private NodeHolder() {
    }
}
