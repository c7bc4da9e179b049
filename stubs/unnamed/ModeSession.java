package unnamed;

/** Stand-in for the Compose text toolbar's session: closed when no action mode could be started. */
public class ModeSession {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
