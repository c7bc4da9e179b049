package unnamed;

import android.os.Handler;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

/** Stands in for kotlinx-coroutines-android's HandlerContext: a dispatcher (the Main one on the main looper) that posts to a Handler. */
public final class LooperDispatcher extends Dispatcher implements DelayProvider {
    public final Handler handler;

    public LooperDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!handler.post(block)) {
            // The looper has quit: the work can never run, so its job is cancelled.
            Job job = (Job) context.get(Job.KEY);
            if (job != null) {
                job.cancel(new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            }
        }
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        Runnable resume = () -> continuation.resume(Unit.INSTANCE, null);
        handler.postDelayed(resume, timeMillis);
        continuation.invokeOnCancellation(cause -> {
            handler.removeCallbacks(resume);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Job2 invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        handler.postDelayed(block, timeMillis);
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public String toString() {
        return "LooperDispatcher[" + handler.getLooper() + "]";
    }
}
