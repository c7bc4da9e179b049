package unnamed;

/**
 * Stand-in for Compose's Recomposer as the completion of its effect job sees it: the state lock,
 * the effect and runner jobs, the state flow (Recomposer.State) and the cause it closed with.
 */
public final class EffectRunner {
    public final Object stateLock = new Object();
    public Job effectJob;
    public Job runnerJob;
    public final StateMachine stateFlow = new StateMachine(RunnerState.Idle);
    public Throwable closeCause;
}
