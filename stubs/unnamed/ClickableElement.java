package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's ClickableElement and ClickableNode: a press then release on the node is a tap, which runs onClick. */
public final class ClickableElement extends ModifierNodeElement {
    final boolean enabled;
    final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public NodeBase create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(NodeBase state) {
        Node node = (Node) state;
        node.enabled = enabled;
        node.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableElement && ((ClickableElement) other).enabled == enabled
                && ((ClickableElement) other).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) * 31 + System.identityHashCode(onClick);
    }

    /** The clickable node: BasePreference's tap handling (as t0, the name its callbacks take it by), with no semantics of its own. */
    public static final class Node extends t0 {
    }
}
