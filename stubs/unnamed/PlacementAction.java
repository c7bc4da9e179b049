package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the placement block of Material's dropdown menu column. */
// Places the captured placeables one under another from the top, at the start edge.
public final class PlacementAction implements Function1 {
    public final int kind;
    public List captured;

    // Callers build only kind 1, the column placement.
    public PlacementAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        int y = 0;
        for (Object item : captured) {
            Placeable placeable = (Placeable) item;
            PlacementScope.placeRelative((PlacementScope) scope, placeable, 0, y);
            y += placeable.height;
        }
        return Unit.INSTANCE;
    }
}
