package unnamed;

/** Stand-in for Compose's Recomposer.State, in the order a recomposer goes through them. */
public enum RunnerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
