package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.semantics.ClearAndSetSemanticsElement: semantics that replace the descendants'. */
public final class ClearAndSetSemanticsElement extends ModifierNodeElement {
    final Function1 properties;

    public ClearAndSetSemanticsElement(Function1 properties) {
        this.properties = properties;
    }

    @Override
    public NodeBase create() {
        return new BindingNode(false, true, properties);
    }

    @Override
    public void update(NodeBase node) {
        ((BindingNode) node).callback = properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClearAndSetSemanticsElement
                && ((ClearAndSetSemanticsElement) other).properties == properties;
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }
}
