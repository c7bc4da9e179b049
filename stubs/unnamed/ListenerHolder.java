package unnamed;

/** Stand-in for the owner of a job that a dispose callback completes (CallbackRouter kind 2): head is that job, cleared once completed. */
public final class ListenerHolder {
    public BooleanBase head;
}
