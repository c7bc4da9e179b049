package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's ClickableElement and ClickableNode: a press then release on the node is a tap, which runs onClick. */
public final class ClickableElement extends StateHolder5 {
    final boolean enabled;
    final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public NodeBase getState() {
        Node node = new Node();
        setState(node);
        return node;
    }

    @Override
    public void setState(NodeBase state) {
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

    public static final class Node extends NodeBase implements PointerInputNode {
        public boolean enabled;
        public Function0 onClick;
        // Set by a press on this node, cleared when the pointer is released.
        boolean pressed;

        @Override
        public void onPointerEvent(PointerEventData event, PointerPass pass, long size) {
            if (pass != PointerPass.Main || !enabled || event.changes.isEmpty()) {
                return;
            }
            PointerChange change = (PointerChange) event.changes.get(0);
            if (event.type == PointerEventData.PRESS) {
                pressed = !change.isConsumed;
            } else if (event.type == PointerEventData.RELEASE) {
                boolean tap = pressed && !change.isConsumed;
                pressed = false;
                if (tap) {
                    // The innermost clickable under the pointer takes the tap.
                    change.consume();
                    onClick.invoke();
                }
            }
        }
    }
}
