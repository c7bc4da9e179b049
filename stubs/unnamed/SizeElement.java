package unnamed;

/** Stand-in for Compose's SizeElement: the modifier element that makes and updates a size node (ClampedRange). */
public final class SizeElement extends ModifierNodeElement {
    // Dp bounds, NaN where unset.
    final float minWidth;
    final float maxWidth;
    final float minHeight;
    final float maxHeight;
    // Whether the incoming constraints win over these bounds.
    final boolean enforceIncoming;

    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public NodeBase create() {
        ClampedRange node = new ClampedRange();
        update(node);
        return node;
    }

    @Override
    public void update(NodeBase state) {
        // The node's fields in the order it packs them: min width, max width, min height, max height.
        ClampedRange node = (ClampedRange) state;
        node.minValue = minWidth;
        node.startLimit = maxWidth;
        node.maxValue = minHeight;
        node.endLimit = maxHeight;
        node.reversed = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        return Float.compare(o.minWidth, minWidth) == 0 && Float.compare(o.maxWidth, maxWidth) == 0
                && Float.compare(o.minHeight, minHeight) == 0 && Float.compare(o.maxHeight, maxHeight) == 0
                && o.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(minHeight)) * 31
                + Float.hashCode(maxHeight)) * 31 + (enforceIncoming ? 1 : 0);
    }
}
