package unnamed;

/** Stand-in for Compose's Box child placement (placeInBox): a child goes where its alignment puts it in the box. */
public final class PlaceableUtils {
    private PlaceableUtils() {
    }

    public static void placeChild(PlacementScope scope, Placeable placeable, LayoutMeasurable measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, BiasAlignment alignment) {
        // A child aligned by BoxScope.align carries its own alignment as parent data.
        Object own = measurable.getParentData();
        BiasAlignment childAlignment = own instanceof BiasAlignment ? (BiasAlignment) own : alignment;
        long at = childAlignment.align(placeable.width, placeable.height, boxWidth, boxHeight, layoutDirection);
        PlacementScope.place(scope, placeable, OffsetMath.x(at), OffsetMath.y(at));
    }
}
