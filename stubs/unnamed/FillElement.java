package unnamed;

import kotlin.Unit;

/** Stand-in for Compose's FillElement and FillNode: fills a fraction of the incoming maximum width and/or height. */
public final class FillElement extends ModifierNodeElement {
    final boolean width;
    final boolean height;
    final float fraction;

    public FillElement(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }

    @Override
    public NodeBase create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(NodeBase state) {
        Node node = (Node) state;
        node.width = width;
        node.height = height;
        node.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FillElement)) {
            return false;
        }
        FillElement o = (FillElement) other;
        return o.width == width && o.height == height && Float.compare(o.fraction, fraction) == 0;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(width) * 31 + Boolean.hashCode(height)) * 31 + Float.hashCode(fraction);
    }

    public static final class Node extends NodeBase implements MeasuringNode {
        boolean width;
        boolean height;
        float fraction;

        @Override
        public MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints) {
            int minWidth = Constraints.minWidth(constraints);
            int maxWidth = Constraints.maxWidth(constraints);
            int minHeight = Constraints.minHeight(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            // An unbounded axis has nothing to fill, so it keeps the incoming range.
            if (width && maxWidth != Constraints.Infinity) {
                minWidth = maxWidth = Constraints.constrainWidth(Math.round(maxWidth * fraction), constraints);
            }
            if (height && maxHeight != Constraints.Infinity) {
                minHeight = maxHeight = Constraints.constrainHeight(Math.round(maxHeight * fraction), constraints);
            }
            Placeable placeable = measurable.measure(Constraints.of(minWidth, maxWidth, minHeight, maxHeight));
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
