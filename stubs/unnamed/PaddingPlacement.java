package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the padding node's placement block: places the child past the start and top padding. */
public final class PaddingPlacement implements Function1 {
    // The PaddingLayout node and the Placeable it measured.
    public Object source;
    public Object sink;

    @Override
    public Object invoke(Object scope) {
        PaddingLayout node = (PaddingLayout) source;
        Placeable placeable = (Placeable) sink;
        Density density = node.layoutNode;
        int x = density.roundToPx(node.left);
        int y = density.roundToPx(node.top);
        if (node.rtlAware) {
            // Start padding sits on the right in a right-to-left layout.
            PlacementScope.placeRelative((PlacementScope) scope, placeable, x, y);
        } else {
            PlacementScope.place((PlacementScope) scope, placeable, x, y);
        }
        return Unit.INSTANCE;
    }
}
