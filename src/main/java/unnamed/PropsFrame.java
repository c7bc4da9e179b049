/*
 * Attaches a vertical cross alignment, built fresh from renderState on each call, to the parent
 * data passed down, and returns that parent data.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PropsFrame extends NodeBase implements OperationCallback {
    public VerticalBias renderState;

    @Override
    public Object onResult(Density density, Object a) {
        // Reuses the incoming LayoutParentData when given one; otherwise a new one is created.
        LayoutParentData result = a instanceof LayoutParentData ? (LayoutParentData) a : null;
        if (result == null) {
            result = new LayoutParentData();
        }
        VerticalBias renderState = this.renderState;
        var node = new VerticalCrossAlignment();
        node.vertical = renderState;
        // The fence orders the node's field write before the node is published through result.
        VarHandle.storeStoreFence();

        result.crossAlignment = node;
        return result;
    }
}
