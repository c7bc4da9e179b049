package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Delayed work of the BT-process controller (refreshes after screen-on and the like), as DelayedTask's
 * default kind reads it: a task leaves pending when it runs, and runs its action only while the
 * generation it was posted under is still current.
 */
public final class ScheduledTasks {
    /** The tasks posted and not yet run. */
    public static final Set<Runnable> pending = ConcurrentHashMap.newKeySet();
    public static final AtomicLong generation = new AtomicLong();

    private ScheduledTasks() {
    }
}
