package unnamed;

/** Stand-in for kotlinx.coroutines' CompletableDeferred: completed once; later completions are refused. */
public final class Completer {
    private boolean completed;

    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        completed = true;
        return true;
    }
}
