package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block over a list of measured children: kind 2 places each Placeable of list at the
 * origin, following layout direction.
 */
public final class ListPlacer implements Function1 {
    public final int kind;
    public List list;

    public ListPlacer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placement = (PlacementScope) scope;
        for (int i = 0, size = list.size(); i < size; i++) {
            PlacementScope.placeRelative(placement, (Placeable) list.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
