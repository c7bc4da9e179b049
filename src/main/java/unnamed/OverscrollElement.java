/*
 * Describes an overscroll modifier by two flags and builds or refreshes the OverscrollNode that
 * carries them. create makes a fresh node with a new DragTracker, a new OffsetState and scale 1.
 * update copies the flags onto an existing node. equals and hashCode depend only on the two flags,
 * so elements with equal flags count as the same.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class OverscrollElement extends ModifierNodeElement {
    public boolean isVertical;
    public boolean nestedScrollToParent;

    public OverscrollElement() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OverscrollElement) {
                OverscrollElement element = (OverscrollElement) other;
                if (this.isVertical == element.isVertical && this.nestedScrollToParent == element.nestedScrollToParent) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final NodeBase create() {
        boolean isVertical = this.isVertical;
        boolean nestedScrollToParent = this.nestedScrollToParent;
        OverscrollNode node = new OverscrollNode();
        node.isVertical = isVertical;
        node.nestedScrollToParent = nestedScrollToParent;
        node.tracker = new DragTracker();
        node.offsetState = new OffsetState();
        node.scale = 1.0F;
        // Keeps the field writes above ordered before the node is returned and shared.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final void update(NodeBase owner) {
        OverscrollNode node = (OverscrollNode) owner;
        boolean isVertical = this.isVertical;
        boolean nestedScrollToParent = this.nestedScrollToParent;
        // Computed before the field is overwritten, so the old orientation can still be compared.
        boolean orientationChanged = node.isVertical != isVertical;
        node.isVertical = isVertical;
        node.nestedScrollToParent = nestedScrollToParent;
        // State is reset only when the orientation flips on an attached node; a change to
        // nestedScrollToParent alone keeps the current state.
        if (orientationChanged && node.attached) {
            node.resetState();
        }
        // Layout is invalidated on every update, even when neither flag changed.
        NodeUtils.requireLayoutNode(node).invalidate(false);
    }

    @Override
    public final int hashCode() {
        int v1 = Boolean.hashCode(this.isVertical);
        // Combines the two flags in field order; with both true this gives 1231 * 31 + 1231 =
        // 39392.
        return v1 * 31 + Boolean.hashCode(this.nestedScrollToParent);
    }

    @Override
    public final String toString() {
        return "OverscrollElement(isVertical=" + this.isVertical + ", nestedScrollToParent=" + this.nestedScrollToParent + ")";
    }

}
