package unnamed;

import kotlin.Unit;

/** Stand-in for the UI kit's overscroll modifier node: its content is moved by the overscroll offset along its axis. */
// The offset is what a scroll past the edge left in offsetState; with no nested scroll here
// nothing pulls it, so the content sits where the offset says (at rest, 0).
public final class OverscrollNode extends NodeBase implements MeasuringNode {
    public boolean isVertical;
    public boolean nestedScrollToParent;
    public DragTracker tracker;
    public OffsetState offsetState;
    public float scale;
    public boolean attached;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }

    /** Back at rest: no offset, no drag in progress, unscaled (after the axis changed). */
    public void resetState() {
        offsetState.offset = 0.0F;
        tracker.velocity = 0.0F;
        scale = 1.0F;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placement -> {
            int offset = Math.round(offsetState.offset);
            PlacementScope.place((PlacementScope) placement, placeable, isVertical ? 0 : offset, isVertical ? offset : 0);
            return Unit.INSTANCE;
        });
    }
}
