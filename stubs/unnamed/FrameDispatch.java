package unnamed;

import android.view.Choreographer;

/**
 * Stand-in for AndroidUiFrameClock: the frame-clock element that a ChoreographerDispatcher's
 * context carries beside the dispatcher (kind is the merged lambda group's selector).
 */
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
