/*
 * Wraps a TaskBody as a Runnable whose run never returns normally: the delegate's own throwable,
 * or the InvalidStateException thrown after it completes, is rethrown unchanged.
 */
package unnamed;

public final class ThrowingTask implements Runnable {
    public final TaskBody delegate;

    public ThrowingTask(TaskBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            delegate.execute();
            throw new InvalidStateException();
        } catch (final Throwable anException) {
            throw sneakyThrow(anException);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
