package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.semantics.CoreSemanticsModifierNode. */
// Holds a semantics block with its merge and clear flags; nothing here asks a layout for its
// semantics, so the block is not run.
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
