/*
 * Measures the child within the constraints less the provider's insets, then sizes itself to the
 * child plus those insets.
 */
package unnamed;

import kotlin.Unit;

/** Stand-in for Compose's PaddingValuesModifier node: pads its child by a PaddingValues (TextMetricsProvider). */
public final class TextMetricsNode extends NodeBase implements MeasuringNode {
    public TextMetricsProvider provider;

    @Override
    public MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints) {
        LayoutDirection direction = scope.getLayoutDirection();
        int start = scope.roundToPx(provider.getStartInset(direction));
        int top = scope.roundToPx(provider.getTopInset());
        int horizontal = start + scope.roundToPx(provider.getEndInset(direction));
        int vertical = top + scope.roundToPx(provider.getBottomInset());
        Placeable placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(placeable.width + horizontal, constraints);
        int height = Constraints.constrainHeight(placeable.height + vertical, constraints);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement -> {
            // The start inset is already resolved for the direction, so no mirroring here.
            PlacementScope.place((PlacementScope) placement, placeable,
                    direction == LayoutDirection.Ltr ? start : width - placeable.width - start, top);
            return Unit.INSTANCE;
        });
    }
}
