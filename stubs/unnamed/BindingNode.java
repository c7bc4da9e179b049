package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.semantics.CoreSemanticsModifierNode. */
// Holds a semantics block and applies it to a configuration when the semantics of its layout are
// asked for.
public final class BindingNode extends NodeBase {
    // Whether descendants merge into this node.
    public boolean checked;
    // Whether descendants' semantics are dropped (clearAndSetSemantics).
    public boolean clearing;
    public Function1 callback;

    public BindingNode(boolean mergeDescendants, boolean clearing, Function1 properties) {
        this.checked = mergeDescendants;
        this.clearing = clearing;
        this.callback = properties;
    }
}
