package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose's Row/Column measure policy (RowColumnMeasurePolicy): children one after another along
 * the main axis, where the arrangement puts them, each placed across by the alignment.
 */
public final class Alignment2 implements IntrinsicMeasurePolicy {
    final boolean vertical;
    // A Row reads these two.
    final ArrangeStrategy horizontalArrangement;
    final VerticalBias verticalAlignment;
    // A Column reads these two.
    final pe verticalArrangement;
    final HorizontalAlignment horizontalAlignment;

    /** A Column's policy. */
    public Alignment2(pe verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.vertical = true;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.horizontalArrangement = null;
        this.verticalAlignment = null;
    }

    /** A Row's policy. */
    public Alignment2(ArrangeStrategy horizontalArrangement, VerticalBias verticalAlignment) {
        this.vertical = false;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.verticalArrangement = null;
        this.horizontalAlignment = null;
    }

    /** A Row's policy, remembered while the arrangement and alignment stay the same. */
    public static Alignment2 rowPolicy(ArrangeStrategy arrangement, VerticalBias alignment, Composer composer, int changed) {
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object cached = composer.rememberedValue();
        if (invalid || cached == Defaults.pool) {
            cached = new Alignment2(arrangement, alignment);
            composer.updateRememberedValue(cached);
        }
        return (Alignment2) cached;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int mainMin = vertical ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints);
        int mainMax = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int crossMin = vertical ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        int crossMax = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int spacing = scope.roundToPx(vertical ? verticalArrangement.a() : horizontalArrangement.getSpacing());
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        LayoutParentData[] data = new LayoutParentData[count];
        int[] sizes = new int[count];
        float totalWeight = 0.0f;
        int weightedCount = 0;
        // The gaps are taken out first, then the children without a weight, in order.
        int used = Math.max(0, count - 1) * spacing;
        int crossSize = crossMin;
        for (int i = 0; i < count; i++) {
            LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(i);
            Object parentData = measurable.getParentData();
            data[i] = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : null;
            if (data[i] != null && data[i].weight > 0.0f) {
                totalWeight += data[i].weight;
                weightedCount++;
                continue;
            }
            int left = mainMax == Constraints.Infinity ? Constraints.Infinity : Math.max(0, mainMax - used);
            Placeable placeable = measurable.measure(childConstraints(0, left, crossMax));
            placeables[i] = placeable;
            sizes[i] = vertical ? placeable.height : placeable.width;
            used += sizes[i];
            crossSize = Math.max(crossSize, vertical ? placeable.width : placeable.height);
        }
        if (weightedCount > 0) {
            // The weighted children share what is left of the maximum (of the minimum when unbounded).
            int target = mainMax != Constraints.Infinity ? mainMax : mainMin;
            int remaining = Math.max(0, target - used);
            float unit = remaining / totalWeight;
            int given = 0;
            int seen = 0;
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                seen++;
                // The last weighted child takes what rounding left over.
                int share = seen == weightedCount ? remaining - given : Math.round(unit * data[i].weight);
                given += share;
                LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(i);
                Placeable placeable = measurable.measure(childConstraints(data[i].fill ? share : 0, share, crossMax));
                placeables[i] = placeable;
                sizes[i] = vertical ? placeable.height : placeable.width;
                used += sizes[i];
                crossSize = Math.max(crossSize, vertical ? placeable.width : placeable.height);
            }
        }
        int mainSize = Math.max(mainMin, Math.min(used, mainMax));
        crossSize = Math.min(crossSize, crossMax);
        int[] positions = new int[count];
        LayoutDirection direction = scope.getLayoutDirection();
        if (vertical) {
            verticalArrangement.h(mainSize, scope, sizes, positions);
        } else {
            horizontalArrangement.arrange(scope, mainSize, sizes, direction, positions);
        }
        int width = vertical ? crossSize : mainSize;
        int height = vertical ? mainSize : crossSize;
        int across = crossSize;
        return scope.layout(width, height, EmptyMap.INSTANCE, placement -> {
            for (int i = 0; i < count; i++) {
                Placeable placeable = placeables[i];
                if (vertical) {
                    int x = horizontalAlignment.align(placeable.width, across, direction);
                    PlacementScope.place((PlacementScope) placement, placeable, x, positions[i]);
                } else {
                    // A child's own alignment (RowScope.align) wins over the row's.
                    VerticalCrossAlignment own = data[i] != null ? data[i].crossAlignment : null;
                    int y = own != null ? own.align(placeable.height, across) : verticalAlignment.calculateOffset(placeable.height, across);
                    PlacementScope.place((PlacementScope) placement, placeable, positions[i], y);
                }
            }
            return Unit.INSTANCE;
        });
    }

    private long childConstraints(int mainMin, int mainMax, int crossMax) {
        return vertical ? Constraints.of(0, crossMax, mainMin, mainMax) : Constraints.of(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Alignment2)) {
            return false;
        }
        Alignment2 that = (Alignment2) other;
        return vertical == that.vertical && Intrinsics.areEqual(horizontalArrangement, that.horizontalArrangement)
                && Intrinsics.areEqual(verticalAlignment, that.verticalAlignment)
                && Intrinsics.areEqual(verticalArrangement, that.verticalArrangement)
                && Intrinsics.areEqual(horizontalAlignment, that.horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vertical, horizontalArrangement, verticalAlignment, verticalArrangement, horizontalAlignment);
    }
}
