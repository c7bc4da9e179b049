package unnamed;

import java.lang.invoke.VarHandle;

// Stores the vertical alignment in the parent data of the layout.
public final class StateWrapperFactory extends NodeBase implements OperationCallback {
    public VerticalBias state;

    @Override
    public final Object onResult(Density owner, Object currentValue) {
        // Reuses parent data passed in from earlier in the chain, or starts new data. Either way
        // only crossAlignment is replaced.
        LayoutParentData token = currentValue instanceof LayoutParentData ? (LayoutParentData) currentValue : null;
        if (token == null) {
            token = new LayoutParentData();
        }

        VerticalBias requestedState = this.state;
        VerticalCrossAlignment scope = new VerticalCrossAlignment();
        scope.vertical = requestedState;
        // Publish scope only after initialization is complete.
        VarHandle.storeStoreFence();
        token.crossAlignment = scope;

        return token;
    }
}
