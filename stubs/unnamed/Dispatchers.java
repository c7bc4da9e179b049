package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** Stands in for kotlinx.coroutines' Dispatchers: Default, on a pool of threads (Main is LooperDispatcher). */
public final class Dispatchers {
    public static final Dispatcher Default = new PoolDispatcher(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private Dispatchers() {
    }

    /**
     * This pool also does the timing for delays, whereas the library's Default is no Delay and
     * leaves that to its default executor.
     */
    private static final class PoolDispatcher extends Dispatcher implements DelayProvider {
        private final ScheduledThreadPoolExecutor pool;

        PoolDispatcher(int threads) {
            pool = new ScheduledThreadPoolExecutor(threads, task -> {
                // Every worker has the same name; the library numbers its DefaultDispatcher-worker
                // threads.
                Thread thread = new Thread(task, "DefaultDispatcher-worker");
                thread.setDaemon(true);
                return thread;
            });
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            pool.execute(block);
        }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
            Future<?> pending = pool.schedule(() -> continuation.resume(Unit.INSTANCE, null), timeMillis, TimeUnit.MILLISECONDS);
            continuation.invokeOnCancellation(cause -> {
                pending.cancel(false);
                return Unit.INSTANCE;
            });
        }

        @Override
        public Job2 invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            Future<?> pending = pool.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            return () -> pending.cancel(false);
        }

        @Override
        public String toString() {
            return "Dispatchers.Default";
        }
    }
}
