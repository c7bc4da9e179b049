package unnamed;

/** Stand-in for kotlinx.coroutines' CompletableDeferred: completed once with a value; later completions are refused. */
public final class Completer {
    private boolean completed;
    private Object value;

    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized Object getCompleted() {
        if (!completed) {
            throw new IllegalStateException("This deferred value has not completed yet");
        }
        return value;
    }
}
