/*
 * Cancellation exception with an empty stack trace, because fillInStackTrace captures no frames. A
 * transient field can hold a job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    public transient Job job;

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public LightCancellationException(String str) {
        super(str);
    }
}
