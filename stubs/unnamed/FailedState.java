package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Stands in for kotlinx.coroutines' CompletedExceptionally: the final state of a job that failed or was cancelled. */
public class FailedState {
    public static final AtomicIntegerFieldUpdater HANDLED = AtomicIntegerFieldUpdater.newUpdater(FailedState.class, "handled");
    public final Throwable cause;
    private volatile int handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
