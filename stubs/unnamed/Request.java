package unnamed;

/** Stand-in for a request object whose events are matched to it by identity. */
public final class Request {

    // Commands no sink took yet, as (command, value) pairs in arrival order.
    public java.util.List pendingCommands = java.util.Collections.emptyList();
}
