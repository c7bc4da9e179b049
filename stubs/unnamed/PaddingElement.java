package unnamed;

/** Stand-in for Compose's PaddingElement: the modifier element that makes and updates a PaddingLayout node. */
public final class PaddingElement extends ModifierNodeElement {
    final float start;
    final float top;
    final float end;
    final float bottom;
    final boolean rtlAware;

    /**
     * Negative paddings are accepted here, unlike Compose's PaddingElement, which throws
     * IllegalArgumentException when any side is negative and not unspecified.
     */
    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public NodeBase create() {
        PaddingLayout node = new PaddingLayout();
        update(node);
        return node;
    }

    @Override
    public void update(NodeBase state) {
        PaddingLayout node = (PaddingLayout) state;
        node.left = start;
        node.top = top;
        node.right = end;
        node.bottom = bottom;
        node.rtlAware = rtlAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement o = (PaddingElement) other;
        return o.start == start && o.top == top && o.end == end && o.bottom == bottom && o.rtlAware == rtlAware;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom) + (rtlAware ? 1 : 0);
    }
}
