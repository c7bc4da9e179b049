/*
 * A modifier element that ties a FocusRequesterNode to a FocusRequestHandle. create builds a node
 * that holds the handle. update moves an existing node out of its old handle's children and into
 * the current handle's children. equals and hashCode depend only on the handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends ModifierNodeElement {
    public FocusRequestHandle focusRequester;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequestHandle focusRequester = ((FocusRequesterElement) obj).focusRequester;
        FocusRequestHandle focusRequester2 = this.focusRequester;
        return Intrinsics.areEqual(focusRequester2, focusRequester);
    }

    @Override
    public final NodeBase create() {
        FocusRequestHandle focusRequester = this.focusRequester;
        FocusRequesterNode focusRequesterNode = new FocusRequesterNode();
        focusRequesterNode.focusRequester = focusRequester;
        return focusRequesterNode;
    }

    @Override
    public final int hashCode() {
        // focusRequester must be set before hashing, because a null handle throws here.
        return this.focusRequester.hashCode();
    }

    @Override
    public final void update(NodeBase nodeBase) {
        FocusRequesterNode focusRequesterNode = (FocusRequesterNode) nodeBase;
        // Removal must come before reassignment so the node leaves the old handle's children
        // before joining the new one. This order also holds when both are the same handle.
        focusRequesterNode.focusRequester.children.remove(focusRequesterNode);
        focusRequesterNode.focusRequester = this.focusRequester;
        focusRequesterNode.focusRequester.children.add(focusRequesterNode);
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }

    public FocusRequesterElement() {
    }
}
