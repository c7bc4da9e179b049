package unnamed;

/** Stand-in for the Compose runtime fun interface that a CompositionContext's scheduleFrameEndCallback is adapted to (its method is not called here). */
public interface CallbackScheduler {
}
