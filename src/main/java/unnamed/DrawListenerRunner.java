/*
 * Acts as an Executor that runs a task on the next draw of an activity's decor view. execute
 * stores the task. If the draw listener is registered, it invalidates the decor view to force a
 * draw; otherwise it posts a RunnableTask for the next animation frame. onDraw runs and clears the
 * pending task. The listener unregisters through run() once the activity's DrawReporter has
 * reported, or when a draw with no pending task comes after lastDrawTime.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class DrawListenerRunner implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public ComposeActivity activity;

    public Runnable pendingTask;
    /**
     * Guards against adding the draw listener twice; it is cleared before removal is posted.
     */
    public boolean registered;
    /**
     * Uptime in milliseconds after which a draw with no pending task unregisters the listener.
     */
    public long lastDrawTime;

    public final void attachDrawListener(View view) {
        if (!this.registered) {
            this.registered = true;
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnDrawListener(this);
        }

    }

    @Override
    public final void execute(Runnable command) {
        // Only one task is held; a second execute before the next draw replaces the first.
        this.pendingTask = command;
        final View decorView = this.activity.getWindow().getDecorView();
        if (this.registered) {
            Looper myLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            // invalidate is used on the main thread, and postInvalidate from any other thread.
            if (Intrinsics.areEqual(myLooper, mainLooper)) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // When the listener is not registered, a RunnableTask targeting this runner is posted
            // for the next animation frame instead of an invalidate.
            final RunnableTask action = new RunnableTask(7);
            action.target = this;

            // Publish scope only after initialization is complete.
            VarHandle.storeStoreFence();
            decorView.postOnAnimation(action);
        }
    }

    @Override
    public final void onDraw() {
        Runnable task = this.pendingTask;
        if (task != null) {
            task.run();
            this.pendingTask = null;
            DrawReporter reporter = (DrawReporter)this.activity.drawReporter.getValue();
            boolean reported;
            // The reported flag is read under the reporter's lock.
            synchronized (reporter.lock) {

                reported = reporter.reported;

            }
            if (reported) {
                this.registered = false;
                Window window = this.activity.getWindow();
                // Removal is posted rather than done inline because a draw listener can't be
                // removed while draw listeners are being dispatched.
                window.getDecorView().post((Runnable)this);
            }

        } else if (SystemClock.uptimeMillis() > this.lastDrawTime) {
            // With no pending task, the listener unregisters once the current uptime passes
            // lastDrawTime.
            this.registered = false;
            Window window = this.activity.getWindow();
            window.getDecorView().post((Runnable)this);
        }

    }

    /**
     * Detaches this draw listener from the decor view; reached through the posted removal.
     */
    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        ViewTreeObserver observer = window.getDecorView().getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}
