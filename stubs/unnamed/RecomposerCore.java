package unnamed;

/** Stand-in for the parts of Compose's Recomposer that its runner job's completion writes: the lock, the close cause and the state flow. */
public final class RecomposerCore {
    public final Object lock = new Object();
    public Throwable error;
    public final StateMachine state = new StateMachine(null);
}
