/*
 * Continuation object for one suspended call to AnimationUtilsKt.animate: resuming stores the
 * outcome in result, flags label and calls animate again with this object, so it can continue from
 * the saved fields.
 */
package unnamed;

public final class AnimateValueCoroutine extends ContextualJob {
    public float velocity;
    public float value;
    public AnimationState state;
    public AnimatedValueHolder spec;
    public Object result;
    public int label;

    public AnimateValueCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return AnimationUtilsKt.animate(null, 0.0f, 0.0f, null, null, null, this);
    }
}
