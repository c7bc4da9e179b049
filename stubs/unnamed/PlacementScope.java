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

    // Set while a block places children in the parent's motion frame of reference (read by none here yet).
    public boolean flaggedPlacement;
    // The density the placement block's dp values are rounded with; MeasureScope.layout sets it.
    public float density = 1.0f;

    /** roundToPx: the block's density scope, as a placement block of an offset node uses it. */
    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    /** placeRelative under the name the offset nodes use. */
    public static void drawLine(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    /** place at (x, y) with a z-index. */
    public void drawLineAt(Placeable placeable, int x, int y, float zIndex) {
        placeable.placeAt(OffsetMath.plus(OffsetMath.pack(x, y), placeable.positionOffset), zIndex, null);
    }

    /**
     * place at a packed IntOffset with a z-index, as CallbackRouter kind 12 calls it; defaults is the
     * decompiled call's default-argument mask (2), and the values it passes are used as given.
     */
    public static void drawWithDelay(PlacementScope scope, Placeable placeable, long position, float zIndex, int defaults) {
        placeable.placeAt(OffsetMath.plus(position, placeable.positionOffset), zIndex, null);
    }

    /** place at a packed IntOffset, as a placement lambda passes it. */
    public static void place(PlacementScope scope, Placeable placeable, long position) {
        drawAtOffset(scope, placeable, position);
    }
}
