package unnamed;

/** Stand-in for a remembered state object that its disposer closes when it leaves the composition. */
public final class ComposeState {
    private boolean closed;

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
