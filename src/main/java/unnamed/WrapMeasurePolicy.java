package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.RangesKt;

/**
 * Stacks children in one column, with the column width taken from the first eight children.
 */
public final class WrapMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Measures the children in a single column whose width follows the widest of the first
     * eight children, bounded by 200 and 288 and by the given constraints.
     *
     * @param measureScope the scope used to convert sizes and build the result
     * @param list         the children to measure
     * @param constraints  the packed sizing constraints of this layout
     * @return the layout result with the column width and the summed child heights
     */
    @Override
    public final MeasureResult measure(
            MeasureScope measureScope,
            List list,
            long constraints) {
        int minColumnWidth = measureScope.roundToPx(200.0f);
        int maxColumnWidth = measureScope.roundToPx(288.0f);

        // Children past the eighth do not affect the width, but they are still measured at that
        // width below.
        int measurableCount = Math.min(8, list.size());
        int intrinsicMaxWidth = 0;
        for (int index = 0; index < measurableCount; ++index) {
            int padMaxWidth = ((LayoutMeasurable) list.get(index)).getMaxIntrinsicWidth(Constraints.maxHeight(constraints));
            if (padMaxWidth > intrinsicMaxWidth) {
                intrinsicMaxWidth = padMaxWidth;
            }
        }

        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        // If 288 does not fit, the cap stays at the constraint max. A min above 288 raises the
        // cap, as long as the max allows it.
        int upperWidth = Math.max(maxColumnWidth, minWidth);
        if (upperWidth <= maxWidth) {
            maxWidth = upperWidth;
        }
        int lowerWidth = Math.max(minColumnWidth, minWidth);
        // Example where 200 and 288 round to themselves, with constraints 0..400: the bounds
        // become 200..288, so an intrinsic width of 150 gives 200. With a max of 180, both bounds
        // collapse to 180.
        int columnWidth = RangesKt.coerceIn(intrinsicMaxWidth, lowerWidth > maxWidth ? maxWidth : lowerWidth, maxWidth);
        long childConstraints = Constraints.copy(constraints, columnWidth, columnWidth, 0, 0, 8);

        ArrayList placeables = new ArrayList<>(list.size());
        int size = list.size();
        int totalHeight = 0;
        // Every child is measured here, not just the first eight, and all of their heights add up
        // to the layout height.
        for (int index = 0; index < size; index++) {
            Placeable placeable = ((LayoutMeasurable) list.get(index)).measure(childConstraints);
            placeables.add(placeable);
            totalHeight += placeable.height;
        }
        PlacementAction placement = new PlacementAction(1);
        placement.captured = placeables;
        return measureScope.layout(columnWidth, totalHeight, EmptyMap.INSTANCE, placement);
    }

    /**
     * Intrinsically measures the minimum height of this layout.
     *
     * @param intrinsicMeasureScope the scope used to convert sizes
     * @param children              the children of this layout
     * @param height                the available height, not used here
     * @return the intrinsic height of this layout
     */
    @Override
    public final int minIntrinsicHeight(
            IntrinsicMeasureScope intrinsicMeasureScope,
            List children,
            int height) {
        int minColumnWidth = intrinsicMeasureScope.roundToPx(200.0f);
        int maxColumnWidth = intrinsicMeasureScope.roundToPx(288.0f);

        int intrinsicMaxWidth = 0;
        int measurableCount = Math.min(8, children.size());
        for (int index = 0; index < measurableCount; ++index) {
            // No height limit is passed here, unlike measure, which passes the constraint's max
            // height.
            int padMaxWidth = ((LayoutMeasurable) children.get(index)).getMaxIntrinsicWidth(Integer.MAX_VALUE);
            if (padMaxWidth > intrinsicMaxWidth) {
                intrinsicMaxWidth = padMaxWidth;
            }
        }

        // With no constraints available, the width is clamped straight to the 200..288 range.
        int columnWidth = RangesKt.coerceIn(
                intrinsicMaxWidth,
                minColumnWidth,
                maxColumnWidth);

        // Sum the heights of at most eight children at the column width.
        int intrinsicHeight = 0;
        // Unlike measure, which sums every child, only the heights of the first eight count here.
        measurableCount = Math.min(8, children.size());
        for (int index = 0; index < measurableCount; ++index) {
            intrinsicHeight += ((LayoutMeasurable) children.get(index)).getMinIntrinsicHeight(columnWidth);
        }
        return intrinsicHeight;
    }
}
