package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a kotlinx.coroutines flow step whose frame is SuspendInvokeContinuation: it waits
 * delayMillis, then sends the collector (scope) the value that block makes of it.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object invokeWithScope(SuspendScope scope, long delayMillis, Function1 block, Continuation continuation) {
        SuspendInvokeContinuation frame;
        if (continuation instanceof SuspendInvokeContinuation && (((SuspendInvokeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendInvokeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendInvokeContinuation(continuation);
        }
        switch (frame.label) {
            case 0:
                frame.scope = scope;
                frame.block = block;
                frame.label = 1;
                if (DelayProvider.delay(delayMillis, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                // Resumed after the emit.
                kotlin.ResultKt.throwOnFailure(frame.result);
                return kotlin.Unit.INSTANCE;
        }
        frame.label = 2;
        Object emitted = frame.scope.emit(frame.block.invoke(frame.scope), frame);
        if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return kotlin.Unit.INSTANCE;
    }
}
