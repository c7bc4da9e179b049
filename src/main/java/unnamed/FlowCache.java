/*
 * Keeps one CachedFlow per slot and returns it, creating it only when the slot is empty. Creation
 * computes two keys from the source snapshot through transform, takes and resets a record from the
 * cache's first function, and registers a new Child scope with the parent state. Every call, new
 * or cached, installs the latest producer and transformer and updates the flow with the parent's
 * current snapshot.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class FlowCache {
    public CallbackPair cache;
    public MutableState slot;
    public ContentState initialState;

    public final CachedFlow getOrCreateFlow(Function1 producer, Function1 transform) {
        CallbackPair cachePair = this.cache;
        ContentState parent = this.initialState;
        MutableState flowHolder = this.slot;
        CachedFlow flow = (CachedFlow) flowHolder.getValue();
        if (flow == null) {
            Object cacheKey = transform.invoke(parent.source.snapshot());
            Object flowKey = transform.invoke(parent.source.snapshot());
            AnimationVector record = (AnimationVector) cachePair.first.invoke(flowKey);
            record.reset();
            Child scope = new Child(parent, cacheKey, record, cachePair);
            flow = new CachedFlow();
            flow.cache = this;
            flow.child = scope;
            flow.producer = producer;
            flow.transformer = transform;
            // The fence orders the flow's field writes before the flow is stored in the slot.
            VarHandle.storeStoreFence();
            flowHolder.setValue(flow);
            parent.children.add(scope);
        }
        flow.transformer = transform;
        flow.producer = producer;
        flow.update(parent.snapshot());
        return flow;
    }
}
