package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CurrentThreadHolder {

    public static final ThreadLocal CURRENT = new ThreadLocal();

    /**
     * Creates one r80 per thread on first use and records the creating thread.
     */
    public static final EventLoop forCurrentThread() {
        ThreadLocal local = CURRENT;
        EventLoop status = (EventLoop) local.get();
        if (status != null) {
            return status;
        } else {
            Thread currentThread = Thread.currentThread();
            BlockingEventLoop newStatus = new BlockingEventLoop();
            newStatus.thread = currentThread;
            // Orders the write to thread before the object is published through the thread-local.
            VarHandle.storeStoreFence();
            local.set(newStatus);
            return newStatus;
        }
    }
}
