package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Stand-in for AndroidUiDispatcher's dispatch callback: posted both to the handler and as the next
 * Choreographer frame callback; whichever comes first drains the dispatcher's queue. A frame also
 * runs the frame callbacks waiting in activeTasks.
 */
public final class FrameRunnable implements Runnable, Choreographer.FrameCallback {
    public ChoreographerDispatcher owner;

    @Override
    public void run() {
        ChoreographerDispatcher.drainQueue(owner);
        synchronized (owner.lock) {
            // Nothing waits for a frame: the requested one is not needed any more.
            if (owner.frameRequested && owner.activeTasks.isEmpty()) {
                owner.choreographer.removeFrameCallback(this);
                owner.frameRequested = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        owner.handler.removeCallbacks(this);
        ChoreographerDispatcher.drainQueue(owner);
        ArrayList callbacks;
        synchronized (owner.lock) {
            callbacks = owner.activeTasks;
            owner.activeTasks = owner.nextTasks;
            owner.nextTasks = callbacks;
            owner.frameRequested = false;
        }
        for (Object callback : callbacks) {
            ((Choreographer.FrameCallback) callback).doFrame(frameTimeNanos);
        }
        callbacks.clear();
    }
}
