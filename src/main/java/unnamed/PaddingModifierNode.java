/*
 * Layout node that pads one child on each side by its insets minus the insets already consumed on
 * that side. measure shrinks the incoming constraints by the padding, measures the child, sizes
 * itself to child plus padding within the constraints, and places the child at the start and top
 * padding. insets and consumedInsets must be assigned before measure runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public class PaddingModifierNode extends NodeBase implements Measurable {
    public Constraints constraints;
    // The insets this node pads by, and those that nodes around it already padded by.
    public InsetsSides insets;
    public InsetsSides consumedInsets;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, LayoutMeasurable layoutMeasurable, long j){
        // Start and end are resolved with the scope's layout direction, while top and bottom need
        // none.
        int startSpace = insets.getStart(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getStart(measureScope, measureScope.getLayoutDirection());
        int topSpace = insets.getTop(measureScope) - consumedInsets.getTop(measureScope);
        int endSpace = insets.getEnd(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getEnd(measureScope, measureScope.getLayoutDirection());
        int bottomSpace = insets.getBottom(measureScope) - consumedInsets.getBottom(measureScope);
        int horizontalSpace = endSpace + startSpace;
        int verticalSpace = bottomSpace + topSpace;
        // Example: a start of 16 minus 4 consumed, plus an end of 8, gives a horizontal space of
        // 20. The child gets 20 less width, and a 100-wide child makes this node 120 wide, clamped
        // to j.
        Placeable placeable = layoutMeasurable.measure(Constraints.offset(j, -horizontalSpace, -verticalSpace));
        int width = Constraints.constrainWidth(placeable.width + horizontalSpace, j);
        int height = Constraints.constrainHeight(placeable.height + verticalSpace, j);
        PlaceAction block = new PlaceAction(0);

        block.placeable = placeable;
        block.offsetX = startSpace;
        block.offsetY = topSpace;

        // Orders the stores into block before it is passed to layout.
        VarHandle.storeStoreFence();
        return measureScope.layout(width, height, EmptyMap.INSTANCE, block);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Unregisters from HookLogger after the base detach has run.
        HookLogger.unregister(this);
    }

    public PaddingModifierNode(Constraints constraints){
        this.constraints = constraints;
    }

    @Override
    public final Constraints measureOffset(Constraints constraints){
        return FlowFactory.paddingOffset(constraints, this.constraints);
    }
}
