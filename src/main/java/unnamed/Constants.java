package unnamed;

public interface Constants {
    /**
     * Shared reference to the Defaults singleton for every implementing type.
     */
    Defaults DEFAULTS = Defaults.INSTANCE;

    /** The key of the frame clock (MonotonicFrameClock) in a coroutine context. */
    CoroutineContextKey frameClockKey = FrameDispatch.KEY;
}
