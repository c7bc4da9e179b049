package unnamed;

import android.view.Choreographer;

/** Stand-in for Compose's AndroidUiFrameClock: the MonotonicFrameClock element of a thread's UI context. */
// It names the Choreographer and dispatcher whose frames it stands for; the frame callbacks it
// would post go through the dispatcher's activeTasks.
public final class FrameDispatch extends AbstractContextElement {
    public static final CoroutineContextKey KEY = new CoroutineContextKey("MonotonicFrameClock");

    public final int kind;
    public Choreographer choreographer;
    public ChoreographerDispatcher owner;

    public FrameDispatch(int kind) {
        super(KEY);
        this.kind = kind;
    }
}
