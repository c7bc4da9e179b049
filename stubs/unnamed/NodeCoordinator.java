package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's NodeCoordinator: the layer block set for the content it wraps. */
// Nothing is drawn here, so the block is kept for whoever reads the layer, not run on placement.
public final class NodeCoordinator {
    public final NodeCoordinator wrapped;
    public Function1 layerBlock;

    public NodeCoordinator(NodeCoordinator wrapped) {
        this.wrapped = wrapped;
    }

    /** forceUpdate asks Compose to refresh the layer even for the same block; the block is kept either way. */
    public void updateLayerBlock(Function1 layerBlock, boolean forceUpdate) {
        this.layerBlock = layerBlock;
    }
}
