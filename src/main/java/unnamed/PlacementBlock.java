/*
 * Acts as a one-argument function that takes a PlacementScope and places every Placeable in the
 * list at offset (0, 0). mode chooses the call: 0 and 1 use place, 2 uses placeRelative, and any
 * other value uses placeWithLayer. It always returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PlacementBlock extends Lambda implements Function1 {
  public final int mode;
  public final ArrayList placeables;

  public PlacementBlock(ArrayList placeables, int mode) {
    super(1);
    this.mode = mode;
    this.placeables = placeables;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    ArrayList pl = placeables;
    switch (mode) {
      case 0:
        PlacementScope scope = (PlacementScope) obj;
        int size = pl.size();
        for (int i = 0; i < size; i++) {
          PlacementScope.place(scope, (Placeable) pl.get(i), 0, 0);
        }
        return unit;
      case 1:
        PlacementScope scope2 = (PlacementScope) obj;
        // getLastIndex is -1 for an empty list, so the loop is skipped. Otherwise it visits
        // indices 0 through last, the same items as mode 0.
        int last = CollectionsKt.getLastIndex(pl);
        if (last >= 0) {
          int idx = 0;
          while (true) {
            PlacementScope.place(scope2, (Placeable) pl.get(idx), 0, 0);
            if (idx == last) {
              break;
            }
            idx++;
          }
        }
        return unit;
      case 2:
        PlacementScope scope3 = (PlacementScope) obj;
        int size3 = pl.size();
        for (int i = 0; i < size3; i++) {
          PlacementScope.placeRelative(scope3, (Placeable) pl.get(i), 0, 0);
        }
        return unit;
      default:
        PlacementScope scope4 = (PlacementScope) obj;
        int size4 = pl.size();
        for (int i = 0; i < size4; i++) {
          PlacementScope.placeWithLayer(scope4, (Placeable) pl.get(i), 0, 0);
        }
        return unit;
    }
  }
}
