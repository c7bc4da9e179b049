/*
 * Names each new thread with the variant's fixed label. Variant 0 and the default make daemon
 * threads that do not block JVM exit, while variant 1 creates a normal non-daemon thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;

    public NamedThreadFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                Thread thread = new Thread(runnable, "HuaweiPods-MiLinkIcon");
                thread.setDaemon(true);
                return thread;
            case 1:
                return new Thread(runnable, "HuaweiPods-image-identity");
            default:
                Thread thread2 = new Thread(runnable, "HuaweiPods-smartaudio-spatial");
                thread2.setDaemon(true);
                return thread2;
        }
    }
}
