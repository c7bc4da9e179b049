package unnamed;

/** Stand-in for the body a rethrowing task runs: one call that may throw anything. */
public interface TaskBody {
    void execute() throws Throwable;
}
