package unnamed;

/** Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope: places measured children. */
public class PlacementScope {
    final int parentWidth;
    final LayoutDirection layoutDirection;

    public PlacementScope(int parentWidth, LayoutDirection layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    /** Marks a placement about to happen; no frame of reference is tracked here. */
    public static void beginPlacement(PlacementScope scope, Placeable placeable) {
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(OffsetMath.plus(OffsetMath.pack(x, y), placeable.positionOffset), 0.0F, null);
    }

    /** Mirrors x in a right-to-left layout. */
    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        if (scope.layoutDirection == LayoutDirection.Rtl && scope.parentWidth != 0) {
            x = scope.parentWidth - placeable.width - x;
        }
        place(scope, placeable, x, y);
    }

    /** Nothing is drawn here, so a layer adds nothing to the placement. */
    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** placeWithLayer with its defaulted arguments (bit 2 of defaults: no layerBlock); no layer is drawn here. */
    public static void drawPlaceable(PlacementScope scope, Placeable placeable, int x, int y, kotlin.jvm.functions.Function1 layerBlock, int defaults) {
        place(scope, placeable, x, y);
    }

    /** placeRelativeWithLayer with its defaulted arguments. */
    public static void drawPlacedAt(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    /** place at a packed IntOffset. */
    public static void drawAtOffset(PlacementScope scope, Placeable placeable, long offset) {
        place(scope, placeable, OffsetMath.x(offset), OffsetMath.y(offset));
    }
}
