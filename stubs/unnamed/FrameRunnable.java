package unnamed;

import android.view.Choreographer;

/** Stand-in for AndroidUiDispatcher's dispatchCallback: drains the dispatcher's queue from a Handler post or a frame. */
public final class FrameRunnable implements Runnable, Choreographer.FrameCallback {
    public ChoreographerDispatcher owner;

    @Override
    public void run() {
        ChoreographerDispatcher.drainQueue(owner);
        // A drain from the Handler came first: the frame is still wanted only for frame callbacks.
        synchronized (owner.lock) {
            if (owner.activeTasks.isEmpty()) {
                owner.choreographer.removeFrameCallback(this);
                owner.frameRequested = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        owner.handler.removeCallbacks(this);
        ChoreographerDispatcher.drainQueue(owner);
        java.util.ArrayList toRun;
        synchronized (owner.lock) {
            if (!owner.frameRequested) {
                return;
            }
            owner.frameRequested = false;
            // The lists swap, so callbacks posted while these run wait for the next frame.
            toRun = owner.activeTasks;
            owner.activeTasks = owner.nextTasks;
            owner.nextTasks = toRun;
        }
        for (int i = 0; i < toRun.size(); i++) {
            ((Choreographer.FrameCallback) toRun.get(i)).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }
}
