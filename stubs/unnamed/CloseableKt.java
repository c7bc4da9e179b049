package unnamed;

import kotlin.Unit;

/**
 * Stands in for kotlinx.coroutines' joinAll(vararg jobs) as the static suspend call execute, whose
 * frame is SuspendContinuation (the jobs, their count and the one waited for): each job in turn
 * is waited for until it completes.
 */
public final class CloseableKt {
    private CloseableKt() {
    }

    public static Object execute(Object jobs, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        if (frame.label == 0) {
            frame.spilledLocals = (Object[]) jobs;
            frame.savedCount = frame.spilledLocals.length;
            frame.savedIndex = 0;
        } else {
            kotlin.ResultKt.throwOnFailure(frame.result);
            frame.savedIndex++;
        }
        while (frame.savedIndex < frame.savedCount) {
            Job job = (Job) frame.spilledLocals[frame.savedIndex];
            if (!job.isCompleted()) {
                frame.label = 1;
                // A job that completes while the handler is being registered is not waited for;
                // one that completes later resumes the frame.
                boolean[] state = {true, false};
                job.invokeOnCompletion(false, cause -> {
                    synchronized (state) {
                        if (state[0]) {
                            state[1] = true;
                            return Unit.INSTANCE;
                        }
                    }
                    frame.resumeWith(Unit.INSTANCE);
                    return Unit.INSTANCE;
                });
                synchronized (state) {
                    state[0] = false;
                    if (!state[1]) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
            }
            frame.savedIndex++;
        }
        return Unit.INSTANCE;
    }
}
