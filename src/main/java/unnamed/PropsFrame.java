package unnamed;

import java.lang.invoke.VarHandle;

public final class PropsFrame extends NodeBase implements OperationCallback {
    public VerticalBias renderState;

    @Override
    public Object onResult(Density density, Object a) {
        // Reuses the incoming ResultHolder when given one; otherwise a new one is created.
        ResultHolder result = a instanceof ResultHolder ? (ResultHolder) a : null;
        if (result == null) {
            result = new ResultHolder();
        }
        VerticalBias renderState = this.renderState;
        var node = new RenderNode();
        node.bias = renderState;
        // Publishes the fully set node before it is stored.
        VarHandle.storeStoreFence();

        result.node = node;
        return result;
    }
}
