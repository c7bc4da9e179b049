/*
 * Queues dispatched coroutine tasks and schedules a single shared frameRunnable to handle them.
 * dispatch appends a task to the pending queue under the lock. If no drain is scheduled yet, it
 * marks one scheduled and posts frameRunnable to the handler. It also posts it to the
 * choreographer as a frame callback, but only while frameRequested is still false. drainQueue
 * takes tasks off one at a time under the same lock, runs each outside it, and clears scheduled
 * only after finding the queue empty while still holding the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ChoreographerDispatcher extends Dispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards pending, scheduled and frameRequested; every read and write of them in this file
     * happens inside a block synchronized on this object.
     */
    public final Object lock;
    public final TaskQueue pending;
    public ArrayList activeTasks;
    public ArrayList nextTasks;
    public boolean frameRequested;
    public boolean scheduled;
    public final FrameRunnable frameRunnable;
    public final FrameDispatch frameDispatch;
    public static final EasingSpec linearSpec = new EasingSpec(LinearEasing.INSTANCE);
    public static final ThreadLocalFactory noopListener = new ThreadLocalFactory(0);

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        super();
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.pending = new TaskQueue();
        this.activeTasks = new ArrayList();
        this.nextTasks = new ArrayList();
        FrameRunnable obj = new FrameRunnable();
        obj.owner = this;
        // The fence orders the write of owner before the field store, so a thread that sees
        // frameRunnable also sees its owner set.
        VarHandle.storeStoreFence();
        this.frameRunnable = obj;
        FrameDispatch obj2 = new FrameDispatch(0);
        obj2.choreographer = choreographer;
        obj2.owner = this;
        VarHandle.storeStoreFence();
        this.frameDispatch = obj2;
    }

    public static final void drainQueue(ChoreographerDispatcher choreographerDispatcher) {
        int remaining;
        do {
            Runnable runnable;
            synchronized (choreographerDispatcher.lock) {
                TaskQueue taskQueue = choreographerDispatcher.pending;
                runnable = (Runnable)(taskQueue.isEmpty() ? null : taskQueue.removeFirst());
            }
            // Each task runs outside the lock, so other threads can still call dispatch while it
            // runs.
            while (runnable != null) {
                runnable.run();
                synchronized (choreographerDispatcher.lock) {
                    TaskQueue taskQueue2 = choreographerDispatcher.pending;
                    runnable = (Runnable)(taskQueue2.isEmpty() ? null : taskQueue2.removeFirst());
                }
            }
            // Stop only once nothing was queued while the last batch ran
            synchronized (choreographerDispatcher.lock) {
                // This check and the clearing of scheduled share the lock with dispatch. A task
                // added before this check is drained by another pass of the loop, and one added
                // after it finds scheduled false and posts a new drain.
                if (choreographerDispatcher.pending.isEmpty()) {
                    remaining = 0;
                    choreographerDispatcher.scheduled = false;
                } else {
                    remaining = 1;
                }
            }
        } while (remaining != 0);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        synchronized (this.lock) {
            this.pending.addLast(runnable);
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameRequested) {
                    this.frameRequested = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }
}
