package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's onDispose blocks of lifecycle and saveable effects: kind 3 drops a lifecycle
 * observer, 5 frees a saveable key. Kind 18 is the recomposer's effect-job completion handler (invoke).
 */
public final class DisposeCallback implements DisposableEffectResult, Function1 {
    public Object capture1;
    public Object capture2;
    public Object capture3;
    public final int kind;

    public DisposeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3:
                ((LifecycleOwner) capture1).getLifecycle().removeObserver((LifecycleObserver) capture2);
                return;
            case 5:
                ((SaveableStateRegistry) capture1).registered.remove(capture2);
                return;
            default:
                throw new IllegalStateException("no dispose body for kind " + kind);
        }
    }

    // Kind 18: the recomposer (owner) and the cause its runner job failed with (cause).
    public Object owner;
    public Throwable cause;

    /** Kind 18: once the effect job is done, the recomposer is shut down with the runner's cause, a failure of the job other than a cancellation added to it. */
    @Override
    public Object invoke(Object jobCause) {
        EffectRunner runner = (EffectRunner) owner;
        Throwable failure = (Throwable) jobCause;
        synchronized (runner.stateLock) {
            if (cause != null && failure != null && !(failure instanceof CancellationException)) {
                cause.addSuppressed(failure);
            }
            runner.closeCause = cause;
            runner.stateFlow.update(null, RunnerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
