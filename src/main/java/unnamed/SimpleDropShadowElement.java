/*
 * Modifier element that builds and refreshes a SimpleDropShadowNode from a shape and a shadow.
 * Equality covers both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleDropShadowElement extends ModifierNodeElement {
    public Shape shape;
    public Shadow shadow;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleDropShadowElement)) {
            return false;
        }
        SimpleDropShadowElement other = (SimpleDropShadowElement) obj;
        if (!Intrinsics.areEqual(shape, other.shape)) {
            return false;
        }
        return Intrinsics.areEqual(shadow, other.shadow);
    }

    @Override
    public final NodeBase create() {
        Shape localShape = shape;
        Shadow localShadow = shadow;
        SimpleDropShadowNode node = new SimpleDropShadowNode();
        node.shape = localShape;
        node.shadow = localShadow;
        return node;
    }

    @Override
    public final void update(NodeBase obj) {
        SimpleDropShadowNode node = (SimpleDropShadowNode) obj;
        Shape localShape = shape;
        Shadow localShadow = shadow;
        if (!Intrinsics.areEqual(node.shape, localShape)
                || !Intrinsics.areEqual(node.shadow, localShadow)) {
            // The node's cache is dropped only when the shape or shadow actually changes, so an
            // update with equal values keeps it.
            node.cache = null;
        }
        node.shape = localShape;
        node.shadow = localShadow;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so neither may be null when the element is
        // hashed.
        return shape.hashCode() * 31 + shadow.hashCode();
    }

    @Override
    public final String toString() {
        return "SimpleDropShadowElement(shape=" + shape + ", shadow=" + shadow + ")";
    }
}
