package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Transition.DeferredAnimation data: the animation (child) that a deferred
 * animation created, with the producer of its spec and the transform from state to value.
 */
public final class CachedFlow {
    public FlowCache cache;
    public Child child;
    public Function1 producer;
    public Function1 transformer;
    public Object spec;

    /** Moves the animation to the value of the segment's target state, with the spec for that segment. */
    public void update(Object segment) {
        ContentState parent = this.child.parent;
        this.child.value = this.transformer.invoke(parent.source.snapshot());
        this.spec = this.producer.invoke(segment);
    }
}
