package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the graphics layer modifier nodes (BlockGraphicsLayerModifier, SimpleGraphicsLayerModifier). */
// Keep the layer's block, shape and clip for the layout; nothing is drawn, so the block never
// runs.
public final class GraphicsLayerNode extends NodeBase {
    public Function1 layerBlock;
    public Shape shape;
    public boolean clip;
}
