/*
 * ThreadLocal whose initial value depends on kind: kind 0 builds a frame context from the calling
 * thread's Choreographer and an async Handler on its Looper, and any other kind gives each thread
 * its own Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {

    // selects the kind of per-thread value
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                // per-thread context built from this thread's Choreographer and Looper
                Object previousNode = ChoreographerDispatcher.linearSpec;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // A thread without a Looper gets no context and goes to throwIllegalState instead.
                if (looper != null) {
                    // An async Handler's messages are not held back by synchronization barriers in
                    // the looper's queue.
                    Handler handler = Handler.createAsync(looper);
                    ChoreographerDispatcher frameDispatcher = new ChoreographerDispatcher(choreographer, handler);
                    return BluetoothUtils2.createFrameContext(frameDispatcher, frameDispatcher.frameDispatch);
                }
                EasingCurve.throwIllegalState("no Looper on this thread");
                return null;
            default:
                return new Random();
        }
    }
}
