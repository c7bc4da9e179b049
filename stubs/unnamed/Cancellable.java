package unnamed;

/** Stand-in for a cancellable handle that can tell whether it holds anything. */
public interface Cancellable {
    void cancel();

    boolean isEmpty();
}
