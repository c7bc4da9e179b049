package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx.coroutines' Job: a cancellable piece of work in a context, with a life cycle. */
public interface Job extends CoroutineContextElement {
    CoroutineContextKey KEY = new CoroutineContextKey("Job");

    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    boolean start();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    /**
     * Calls handler with the cause (null when it completed normally) once the job is complete,
     * or as soon as it starts cancelling when onCancelling is set.
     */
    Job2 invokeOnCompletion(boolean onCancelling, Function1 handler);

    /** invokeOnCompletion(handler) with onCancelling false, as the recomposer registers its shutdown. */
    default void onCompletion(Function1 handler) {
        invokeOnCompletion(false, handler);
    }

    /** cancel(cause) with no cause, as kotlinx's cancel() does by default. */
    default void cancel() {
        cancel(null);
    }
}
