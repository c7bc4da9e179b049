package unnamed;

/**
 * Stand-in for the coroutine owner that ActionHandler2 kind 2 hands to its own dispatcher: work
 * bound to dispatcher that, once dispatched, starts in a CoroutineStart mode. Which library class
 * it is could not be told from its one caller, and no code here makes one yet.
 */
public abstract class ScopeOwner {
    public Dispatcher dispatcher;

    /** Runs the owner's work as start says; called on the dispatcher's thread. */
    public abstract void start(CoroutineStart start);
}
