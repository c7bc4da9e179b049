package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the owner that a DisposableEffect (TaskLambda kind 5) hands a task runner to: the
 * runner takes each task (a Function0) and runs it; the effect's Handle (kind 13) takes it back.
 */
public final class TaskRunnerHost {
    public Function1 runner;

    public void register(Function1 runner) {
        this.runner = runner;
    }

    public void unregister() {
        this.runner = null;
    }
}
