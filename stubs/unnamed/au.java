package unnamed;

/** Stand-in for Compose's bringIntoView request: the bounds to show (a) and the caller waiting for them to be shown (b). */
public final class au {
    public final l5 a;
    public final Waiter b;

    public au(l5 bounds, Continuation continuation) {
        this.a = bounds;
        this.b = new Waiter(continuation);
    }

    /** The suspended bringIntoView call; g resumes it. */
    public static final class Waiter {
        private final Continuation continuation;

        Waiter(Continuation continuation) {
            this.continuation = continuation;
        }

        public void g(Object value) {
            continuation.resume(value);
        }
    }
}
