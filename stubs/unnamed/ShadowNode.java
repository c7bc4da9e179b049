package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's BlockGraphicsLayerModifier as the shadow element makes it: a node holding its layer block. */
public final class ShadowNode extends NodeBase {
    // The node as the element reads it (a node is its own node unless delegated).
    public final ShadowNode node = this;
    public boolean attached;
    public Function1 callback;

    public ShadowNode(Function1 callback) {
        this.callback = callback;
    }

    // Compose hands the block to the wrapped coordinator when placing; nothing is placed with a
    // layer here, so it is handed over on attach.
    @Override
    public void onAttach() {
        attached = true;
        NodeCoordinator wrapped = DeviceUtilsKt.getCoordinatesNode(this, 2).wrapped;
        if (wrapped != null) {
            wrapped.updateLayerBlock(callback, false);
        }
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
