package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a layer-block modifier node: its element's block and the coordinator it draws through. */
public abstract class LayerNode {
    public i91 coordinator;
    public Element element;

    public abstract boolean isAttached();

    public interface Element {
        // The layer block, or null where the element sets none.
        Function1 getBlock();
    }
}
