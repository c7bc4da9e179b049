package unnamed;

/** Stand-in for Compose's Recomposer.State, of which only the final state is named by callers. */
public enum ShutdownState {
    ShutDown
}
