package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

/**
 * Delayed work of the BT-process controller (refreshes after screen-on and the like). Cancelling
 * bumps the generation, so a task already due when it is cancelled still does nothing.
 */
public final class ScheduledTasks {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The tasks posted and not yet run. */
    public static final Set<Runnable> pending = ConcurrentHashMap.newKeySet();
    public static final AtomicLong generation = new AtomicLong();

    private ScheduledTasks() {
    }

    /** Runs action after delayMs unless cancelAll comes first. */
    public static Runnable schedule(long delayMs, Function0 action) {
        ObjectRef self = new ObjectRef();
        DelayedTask task = new DelayedTask(2);
        task.first = self;
        task.token = generation.get();
        task.second = action;
        self.value = task;
        VarHandle.storeStoreFence();
        pending.add(task);
        handler.postDelayed(task, delayMs);
        return task;
    }

    public static void cancelAll() {
        generation.incrementAndGet();
        for (Runnable task : pending) {
            handler.removeCallbacks(task);
        }
        pending.clear();
    }
}
