/*
 * Modifier element that holds value and checked. create copies both fields into a new ValueNode,
 * and update copies them into an existing one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateElement2 extends ModifierNodeElement {
    public IntWrapper value;
    public boolean checked;

    @Override
    public final boolean equals(Object obj) {
        // Two elements are equal only when value matches by areEqual and checked matches, which
        // are the same two fields that hashCode combines.
        if (!(obj instanceof StateElement2) || !Intrinsics.areEqual(this.value, ((StateElement2) obj).value) || this.checked != ((StateElement2) obj).checked) {
            return false;
        }
        return true;
    }

    @Override
    public final NodeBase create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        node.checked = this.checked;
        return node;
    }

    @Override
    public final void update(NodeBase state) {
        ValueNode toggleableNode = (ValueNode) state;
        toggleableNode.value = this.value;
        toggleableNode.checked = this.checked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked) + Prefs.mixHash(this.value.hashCode() * 31, 31, false);
    }
}
