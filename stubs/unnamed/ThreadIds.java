package unnamed;

/** Stand-in for Compose's currentThreadId(): the id of the calling thread. */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
