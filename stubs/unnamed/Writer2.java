package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the graphics-layer blocks that placement hands to placeWithLayer: kind 11 for a
 * PressTiltNode, kind 2 for a Receiver2. The stand-in GraphicsLayerScope has no properties to set
 * and PlacementScope draws no layer, so a block only keeps its target.
 */
public final class Writer2 implements Function1 {
    public final int kind;
    public Object target;

    public Writer2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
