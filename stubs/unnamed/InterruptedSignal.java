package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for Compose foundation's MutationInterruptedException: the cancellation a higher-priority mutation sends. */
public final class InterruptedSignal extends CancellationException {
    /** defaults is Kotlin's mask of left-out arguments; the message is given. */
    public InterruptedSignal(String message, int defaults) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // As in Compose: an interruption is control flow, its stack is of no use.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
