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
        int[] sizes = new int[count];
        int used = 0;
        int crossSize = crossMin;
        for (int i = 0; i < count; i++) {
            // Each child may take what the ones before it (and the gaps) left along the main axis.
            int gaps = i == 0 ? 0 : spacing;
            int left = mainMax == Constraints.Infinity ? Constraints.Infinity : Math.max(0, mainMax - used - gaps);
            long childConstraints = vertical ? Constraints.of(0, crossMax, 0, left) : Constraints.of(0, left, 0, crossMax);
            Placeable placeable = ((LayoutMeasurable) measurables.get(i)).measure(childConstraints);
            placeables[i] = placeable;
            sizes[i] = vertical ? placeable.height : placeable.width;
            used += sizes[i] + gaps;
            crossSize = Math.max(crossSize, vertical ? placeable.width : placeable.height);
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
                    int y = verticalAlignment.calculateOffset(placeable.height, across);
                    PlacementScope.place((PlacementScope) placement, placeable, positions[i], y);
                }
            }
            return Unit.INSTANCE;
        });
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
