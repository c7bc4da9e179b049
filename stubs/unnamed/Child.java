package unnamed;

/**
 * Stand-in for Compose's Transition.TransitionAnimationState: one animation of a transition, its
 * value, the zero vector it animates with, and the converter pair (to vector, from vector).
 */
public final class Child implements ColorSpecOne {
    public final ContentState parent;
    public Object value;
    public final AnimationVector velocity;
    public final CallbackPair converter;

    public Child(ContentState parent, Object initialValue, AnimationVector velocity, CallbackPair converter) {
        this.parent = parent;
        this.value = initialValue;
        this.velocity = velocity;
        this.converter = converter;
    }
}
