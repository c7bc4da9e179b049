package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a layout's placement block: puts the measured child offsetY down, under the space the layout added above it. */
public final class PlaceAction implements Function1 {
    public final int kind;
    public Placeable placeable;
    public int offsetY;

    public PlaceAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope.placeRelative((PlacementScope) scope, placeable, offsetX, offsetY);
        return Unit.INSTANCE;
    }

    // How far from the start the child goes; 0 unless the layout pads its start (PaddingModifierNode).
    public int offsetX;
}
