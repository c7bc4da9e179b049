/*
 * Modifier element that carries a layout id string. create builds a LayoutIdNode holding the id,
 * and update copies the id onto an existing node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LayoutIdElement extends ModifierNodeElement {
    public String layoutId;

    /**
     * Equality depends only on layoutId, so two distinct elements with the same id compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutIdElement)) {
            return false;
        }
        LayoutIdElement layoutIdElement = (LayoutIdElement) obj;
        if (Intrinsics.areEqual(this.layoutId, layoutIdElement.layoutId)) {
            return true;
        }
        return false;
    }

    @Override
    public final NodeBase create() {
        String layoutId2 = this.layoutId;
        LayoutIdNode layoutIdNode = new LayoutIdNode();
        layoutIdNode.layoutId = layoutId2;
        return layoutIdNode;
    }

    /**
     * The given node is assumed to be a LayoutIdNode and is changed in place.
     */
    @Override
    public final void update(NodeBase node) {
        ((LayoutIdNode) node).layoutId = this.layoutId;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }

    public LayoutIdElement() {}
}
