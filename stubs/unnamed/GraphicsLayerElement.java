package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerElement and GraphicsLayerElement(shape, clip). */
public final class GraphicsLayerElement extends ModifierNodeElement {
    final Function1 layerBlock;
    final Shape shape;
    final boolean clip;

    public GraphicsLayerElement(Function1 layerBlock, Shape shape, boolean clip) {
        this.layerBlock = layerBlock;
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public NodeBase create() {
        GraphicsLayerNode node = new GraphicsLayerNode();
        update(node);
        return node;
    }

    /**
     * Only copies the fields; the library's update also invalidates the node's layer so the new
     * block runs again.
     */
    @Override
    public void update(NodeBase state) {
        GraphicsLayerNode node = (GraphicsLayerNode) state;
        node.layerBlock = layerBlock;
        node.shape = shape;
        node.clip = clip;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement o = (GraphicsLayerElement) other;
        return o.layerBlock == layerBlock && Objects.equals(o.shape, shape) && o.clip == clip;
    }

    @Override
    public int hashCode() {
        return Objects.hash(layerBlock, shape, clip);
    }
}
