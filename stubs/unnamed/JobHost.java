package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * Stands in for kotlinx.coroutines' SharedFlowImpl with a replay of one, as it is collected: each
 * collector (resume, whose frame is JobContinuation) gets the latest value and every later one
 * until its job is cancelled; the collect never returns normally. Nothing in the build emits.
 */
public final class JobHost {
    private final ArrayList<DelegateStateHolder> slots = new ArrayList<>();
    private Object value;
    private long version;

    private static void wake(JobContinuation frame) {
        if (frame.dispatcher != null) {
            frame.dispatcher.dispatch(frame.getContext(), () -> frame.resumeWith(kotlin.Unit.INSTANCE));
        } else {
            frame.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    public static Object resume(JobHost host, Object collector, Continuation continuation) {
        JobContinuation frame;
        if (continuation instanceof JobContinuation && (((JobContinuation) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            frame = (JobContinuation) continuation;
            frame.suspendState -= Integer.MIN_VALUE;
        } else {
            frame = new JobContinuation(host, continuation);
        }
        if (frame.suspendState == 0) {
            frame.hostCallback = host;
            frame.flowCollector = collector instanceof PendingJob ? (PendingJob) collector : ((SuspendScope) collector)::emit;
            DelegateStateHolder slot = new DelegateStateHolder();
            slot.delegate = new DelegateState();
            frame.stateHolder = slot;
            CoroutineContextElement interceptor = frame.getContext().get(ContinuationInterceptor.KEY);
            // Only a Dispatcher is kept, and any other ContinuationInterceptor is ignored, so wake
            // resumes the frame on the waking thread. kotlinx.coroutines always resumes through
            // the context's interceptor.
            frame.dispatcher = interceptor instanceof Dispatcher ? (Dispatcher) interceptor : null;
            synchronized (host) {
                host.slots.add(slot);
            }
            Job job = (Job) frame.getContext().get(Job.KEY);
            if (job != null) {
                // A cancelled collector waiting for a value is woken to end its loop.
                job.invokeOnCompletion(true, cause -> {
                    Continuation waiter;
                    synchronized (host) {
                        waiter = slot.delegate.waiter;
                        slot.delegate.waiter = null;
                    }
                    if (waiter != null) {
                        wake((JobContinuation) waiter);
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        JobHost self = frame.hostCallback;
        DelegateStateHolder slot = frame.stateHolder;
        try {
            if (frame.suspendState != 0) {
                kotlin.ResultKt.throwOnFailure(frame.result);
            }
            while (true) {
                Job job = (Job) frame.getContext().get(Job.KEY);
                if (job != null && !job.isActive()) {
                    throw new CancellationException("collector was cancelled");
                }
                Object next;
                synchronized (self) {
                    if (self.version == 0 || slot.delegate.seenVersion == self.version) {
                        slot.delegate.waiter = frame;
                        frame.suspendState = 2;
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    slot.delegate.seenVersion = self.version;
                    next = self.value;
                }
                frame.suspendState = 1;
                if (frame.flowCollector.emit(next, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } catch (Throwable e) {
            synchronized (self) {
                self.slots.remove(slot);
            }
            throw e;
        }
    }
}
