package unnamed;

/** Stand-in for the activity library's small posted runnables, told apart by kind (7: run a draw runner's pending task). */
public final class RunnableTask implements Runnable {
    public final int kind;
    public Object target;

    public RunnableTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 7) {
            // The next animation frame runs the task handed to the executor before it registered.
            DrawListenerRunner runner = (DrawListenerRunner) this.target;
            Runnable task = runner.pendingTask;
            if (task != null) {
                task.run();
                runner.pendingTask = null;
            }
            return;
        }
        throw new IllegalStateException("unknown task kind " + this.kind);
    }
}
