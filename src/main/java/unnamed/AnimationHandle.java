/*
 * Holds one running animation: its current value and a running flag kept in observable state, the
 * animation spec, timing fields and an end callback. finish() sets the running flag to false
 * before invoking onEnd, so the callback already sees the handle as stopped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationHandle {

    public final CallbackPair scope;
    public final Object                        key;
    public final Function0                    onEnd;
    public final MutableState valueState;

    public  final long              duration;
    public AnimationVector spec;
    public long startTime;
    public long lastFrameTime;
    public final    MutableState   runningState;

    public AnimationHandle(Object initialValue, CallbackPair scope, AnimationVector animationSpec, long startTime, Object targetValue, long duration, Function0 onEnd) {
        this.scope = scope;
        this.key = targetValue;
        this.duration = duration;
        this.onEnd = onEnd;
        this.valueState = StateFactory.mutableStateOf(initialValue);
        this.spec = AnimationVector.copyOf(animationSpec);
        this.startTime = startTime;
        this.lastFrameTime = Long.MIN_VALUE;
    
        // Starts as true; in this class only finish() sets it to false.
        runningState = StateFactory.mutableStateOf(true);
    }
    public final void finish() {
        runningState.setValue(false);
        onEnd.invoke();
    }
}
