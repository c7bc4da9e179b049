/*
 * Holds one animation's current value in an observable MutableState, along with its velocity as an
 * AnimationVector, frame and finish timestamps and a running flag. typeConverter.first turns a
 * value into a vector and typeConverter.second turns a vector back into a value, which getVelocity
 * and toString rely on.
 */
package unnamed;

public final class AnimationState implements State {
    public long finishedTimeNanos;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public AnimationVector velocityVector;
    public final MutableState valueState;
    public final CallbackPair typeConverter;

    public AnimationState(CallbackPair typeConverter, Object obj, AnimationVector animationVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = StateFactory.mutableStateOf(obj);
        AnimationVector velocity;
        // A supplied velocity is copied, so later changes by the caller do not move this state.
        // Without one, the value is converted to a vector, which is then reset, and the velocity
        // starts from that reset vector.
        if (animationVector != null) {
            velocity = AnimationVector.copyOf(animationVector);
        } else {
            velocity = (AnimationVector) typeConverter.first.invoke(obj);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    // Bit 4 of flags means no initial velocity was passed.
    public AnimationState(CallbackPair typeConverter, Object obj, AnimationVector animationVector, int flags) {
        this(typeConverter, obj, (flags & 4) != 0 ? null : animationVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public final Object getVelocity() {
        return this.typeConverter.second.invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
