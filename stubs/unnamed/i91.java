package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the coordinator a layer-block node draws through: the nodes it tracks (q), the
 * layer block it applies (j) and whether it is released (n). Subclasses do the drawing work.
 */
public abstract class i91 {
    public boolean n;
    public Index q;
    public Function1 j;

    // Passes a tracked node on once no layer block applies any more.
    public abstract void I0(TrackedNode node);

    // Applies the node's layer block with the given constraints and offset.
    public abstract void r0(LayerNode node, long constraints, long offset);
}
