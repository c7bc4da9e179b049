package unnamed;

import kotlin.Unit;

/** Stand-in for Compose's IntrinsicSizeModifier node: measures the child within constraints worked out from its intrinsic size. */
public abstract class IntrinsicSizeNode extends NodeBase implements MeasuringNode {
    // The subclass's kind, as the merged node classes pass it; nothing here depends on it.
    public IntrinsicSizeNode(int kind) {
    }

    /** The constraints the child is measured with, before the incoming ones are enforced. */
    public abstract long measureConstraints(LayoutMeasurable measurable, long constraints);

    /** Whether the incoming constraints win over the intrinsic ones. */
    public abstract boolean enforcesIntrinsicSize();

    /** The node's min intrinsic height at width (B) and its max intrinsic height (n), as the subclass names them. */
    public abstract int B(IntrinsicMeasureScope scope, LayoutMeasurable measurable, int width);

    public abstract int n(IntrinsicMeasureScope scope, LayoutMeasurable measurable, int width);

    @Override
    public MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints) {
        long target = measureConstraints(measurable, constraints);
        if (enforcesIntrinsicSize()) {
            target = Constraints.constrain(constraints, target);
        }
        Placeable placeable = measurable.measure(target);
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placement -> {
            PlacementScope.placeRelative((PlacementScope) placement, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
