/*
 * Placement lambda for a layout with one measured child: invoke receives the placement scope and
 * puts placeable at the origin. Labels 4, 7 and 9 use placeRelative, label 3 computes its offset
 * by hand, and every other label uses place. placeable must be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Places a single measured child at the origin; {@link #label} selects the placement variant.
 */
public final class LayoutDrawLambda implements Function1 {
  public Placeable placeable;
  public final int label;

  public LayoutDrawLambda(int label) {
    this.label = label;
  }

  @Override
  public Object invoke(Object p0) {
    Unit unit = Unit.INSTANCE;
    Placeable placeable = this.placeable;
    PlacementScope drawing = (PlacementScope) p0;
    switch (label) {
      case 0:
        PlacementScope.place(drawing, placeable, 0, 0);
        return unit;
      case 1:
        PlacementScope.place(drawing, placeable, 0, 0);
        return unit;
      case 2:
        PlacementScope.place(drawing, placeable, 0, 0);
        return unit;
      case 3:
        // Outside left-to-right layouts the child is mirrored to the far edge of the parent.
        if (drawing.getLayoutDirection() != LayoutDirection.Ltr && drawing.getParentWidth() != 0) {
          // The packed offset keeps x in its high 32 bits and y at 0; for a parent 300 wide and a
          // child 100 wide, x is 200, so the child's right edge meets the parent's.
          long offset = (long) (drawing.getParentWidth() - placeable.width) << 32;
          PlacementScope.beginPlacement(drawing, placeable);
          // positionOffset is added on top in both branches, so the child's own offset still
          // applies after mirroring.
          placeable.placeAt(OffsetMath.plus(offset, placeable.positionOffset), 0.0F, null);
        } else {
          // A parent width of 0 lands in this branch even in right-to-left layouts, leaving the
          // child at its own offset only.
          PlacementScope.beginPlacement(drawing, placeable);
          placeable.placeAt(OffsetMath.plus(0L, placeable.positionOffset), 0.0F, null);
        }
        return unit;
      case 4:
        PlacementScope.placeRelative(drawing, placeable, 0, 0);
        return unit;
      case 5:
        PlacementScope.place(drawing, placeable, 0, 0);
        return unit;
      case 6:
        PlacementScope.place(drawing, placeable, 0, 0);
        return unit;
      case 7:
        PlacementScope.placeRelative(drawing, placeable, 0, 0);
        return unit;
      case 8:
        PlacementScope.place(drawing, placeable, 0, 0);
        return unit;
      case 9:
        PlacementScope.placeRelative(drawing, placeable, 0, 0);
        return unit;
      default:
        PlacementScope.place(drawing, placeable, 0, 0);
        return unit;
    }
  }
}
