/*
 * Measures a child inside padding. The four padding values are rounded to pixels, and the child is
 * measured with the incoming constraints shrunk by the totals. This node's size is the child's
 * size plus the padding, clamped to the original constraints. Placement is left to a
 * PaddingPlacement callback that holds this node and the measured child.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PaddingLayout extends NodeBase implements MeasuringNode {

    public boolean rtlAware;
    public float left;
    public float top;
    public float right;
    public float bottom;

    @Override
    public final MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long j) {
        int temp1, temp2;

        temp1 = scope.roundToPx(this.left);
        temp2 = scope.roundToPx(this.right);
        final int i2 = temp1 + temp2; // horizontal padding
        temp1 = scope.roundToPx(this.top);
        temp2 = scope.roundToPx(this.bottom);
        final int i3 = temp1 + temp2; // vertical padding
        // Example: left and right padding of 8 each add up to 16, so a max width of 200 lets the
        // child be at most 184 wide.
        final long wrappedConstraints = Constraints.offset(j, -i2, -i3); // constraints without the padding
        final Placeable placeable = measurable.measure(wrappedConstraints);

        // A child 100 wide reports 116, clamped to the incoming width range.
        temp1 = Constraints.constrainWidth(placeable.width + i2, j);
        temp2 = Constraints.constrainHeight(placeable.height + i3, j);

        PaddingPlacement callback = new PaddingPlacement();
        callback.source = this;
        callback.sink = placeable;
        // Publish scope only after initialization is complete.
        VarHandle.storeStoreFence();

        return scope.layout(temp1, temp2, EmptyMap.INSTANCE, callback);
    }


}
