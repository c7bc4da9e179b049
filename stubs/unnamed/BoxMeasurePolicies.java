package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** Stand-in for Compose's Box measure policy: children stacked, the box as large as the largest, each child placed by the alignment. */
public final class BoxMeasurePolicies implements IntrinsicMeasurePolicy {
    final BiasAlignment alignment;
    // Whether the children get the box's minimum constraints rather than none.
    final boolean propagateMinConstraints;

    private BoxMeasurePolicies(BiasAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static BoxMeasurePolicies create(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicies(alignment, propagateMinConstraints);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints
                : Constraints.of(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        List<Placeable> placeables = new ArrayList<>();
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (Object measurable : measurables) {
            // Every child is measured once with the same constraints and widens the box. Compose's
            // Box works differently: it measures children marked matchParentSize after the others,
            // at the box's final size, and they do not enlarge the box. This stub has no such
            // parent data.
            Placeable placeable = ((LayoutMeasurable) measurable).measure(childConstraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        int boxWidth = Constraints.constrainWidth(width, constraints);
        int boxHeight = Constraints.constrainHeight(height, constraints);
        LayoutDirection direction = scope.getLayoutDirection();
        return scope.layout(boxWidth, boxHeight, EmptyMap.INSTANCE, placement -> {
            for (Placeable placeable : placeables) {
                // A child aligned by BoxScope.align carries its own alignment as parent data.
                Object own = placeable.getParentData();
                BiasAlignment childAlignment = own instanceof BiasAlignment ? (BiasAlignment) own : alignment;
                long at = childAlignment.align(placeable.width, placeable.height, boxWidth, boxHeight, direction);
                PlacementScope.place((PlacementScope) placement, placeable, OffsetMath.x(at), OffsetMath.y(at));
            }
            return Unit.INSTANCE;
        });
    }
}
