package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for androidx.core's RequestExecutor.DefaultThreadFactory: threads named after the executor. */
public final class ft implements ThreadFactory {
    /** The name every thread of the executor gets. */
    public String a;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, a);
    }
}
