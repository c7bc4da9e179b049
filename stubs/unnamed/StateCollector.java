package unnamed;

/**
 * Stands in for kotlinx.coroutines' Flow.collect(collector) as a static suspend call whose frame is
 * SuspendingContinuation: the flow (an Emitter) sends each value to the collector, then Unit.
 */
public final class StateCollector {
    private StateCollector() {
    }

    public static Object collect(Object flow, Object collector, Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(continuation);
        }
        if (frame.label == 1) {
            // Resumed after the flow suspended: it ended, or ended with a failure.
            kotlin.ResultKt.throwOnFailure(frame.result);
            return kotlin.Unit.INSTANCE;
        }
        frame.label = 1;
        Object outcome = ((Emitter) flow).collect((SuspendScope) collector, frame);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return kotlin.Unit.INSTANCE;
    }
}
