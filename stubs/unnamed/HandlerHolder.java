package unnamed;

/** Stand-in for the holder of the back handler registered for a composable (null once disposed). */
public final class HandlerHolder {
    public StateTransitionHandler handler;
}
