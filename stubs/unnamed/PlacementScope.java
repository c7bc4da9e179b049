package unnamed;

/** Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope: places measured children. */
public class PlacementScope {
    final int parentWidth;
    final LayoutDirection layoutDirection;

    public PlacementScope(int parentWidth, LayoutDirection layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /** Mirrors x in a right-to-left layout. */
    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        if (scope.layoutDirection == LayoutDirection.Rtl) {
            x = scope.parentWidth - placeable.width - x;
        }
        placeable.placeAt(x, y);
    }

    /** Nothing is drawn here, so a layer adds nothing to the placement. */
    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
