package unnamed;

/** Stand-in for Compose's windowInsetsPadding element: its node (PaddingModifierNode) pads by the insets that nothing around it has padded by yet. */
public final class InsetsPaddingElement extends ModifierNodeElement {
    // No window insets are consumed above an element here: nothing else consumes them on this host.
    static final InsetsSides NONE = InsetsSides.ofDp(0f, 0f, 0f, 0f);

    final InsetsSides insets;

    public InsetsPaddingElement(InsetsSides insets) {
        this.insets = insets;
    }

    @Override
    public NodeBase create() {
        // The node has no constraints of its own; it hands the incoming ones on.
        PaddingModifierNode node = new PaddingModifierNode(null);
        update(node);
        return node;
    }

    @Override
    public void update(NodeBase state) {
        PaddingModifierNode node = (PaddingModifierNode) state;
        node.insets = insets;
        node.consumedInsets = NONE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).insets == insets;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(insets);
    }
}
