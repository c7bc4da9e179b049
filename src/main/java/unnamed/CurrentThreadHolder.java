package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CurrentThreadHolder {

    public static final ThreadLocal CURRENT = new ThreadLocal();

    /**
     * Creates one r80 per thread on first use and records the creating thread in k.
     */
    public static final r80 forCurrentThread() {
        ThreadLocal local = CURRENT;
        r80 status = (r80) local.get();
        if (status != null) {
            return status;
        } else {
            Thread currentThread = Thread.currentThread();
            ji newStatus = new ji();
            newStatus.k = currentThread;
            // Orders the write to k before the object is published through the thread-local.
            VarHandle.storeStoreFence();
            local.set(newStatus);
            return newStatus;
        }
    }
}
