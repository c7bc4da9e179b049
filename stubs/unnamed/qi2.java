package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl. */
// Runs a pointerInput handler as a coroutine of the node and resumes it with the node's events.
public class qi2 extends NodeBase implements PointerInputScope, PointerInputNode {
    // The layout size (IntSize: width high, height low) at the last event.
    public long A;
    public PointerInputEventHandler handler;
    private StandaloneCoroutine job;
    private Continuation awaiting;
    private PointerPass awaitingPass;

    public qi2(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public long getSize() {
        return A;
    }

    @Override
    public float getTouchSlop() {
        // Android's touch slop is 8 dp.
        return 8.0F * (layoutNode == null ? 1.0F : layoutNode.density);
    }

    @Override
    public Object awaitPointerEvent(PointerPass pass, Continuation continuation) {
        awaiting = continuation;
        awaitingPass = pass;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public void onPointerEvent(PointerEventData event, PointerPass pass, long size) {
        A = size;
        // As in Compose, the handler starts at the first event, undispatched, so that it sees it.
        if (job == null) {
            job = new StandaloneCoroutine(getCoroutineScope().getCallerContext(), true);
            job.startWith(CoroutineStart.UNDISPATCHED, job,
                    (Function2) (receiver, completion) -> handler.invoke(this, (Continuation) completion));
        }
        Continuation waiting = awaiting;
        if (waiting != null && pass == awaitingPass) {
            awaiting = null;
            waiting.resumeWith(event);
        }
    }

    /** A new handler (or detach) cancels the running one; the next event starts the handler again. */
    public void resetPointerInputHandler() {
        Continuation waiting = awaiting;
        awaiting = null;
        StandaloneCoroutine running = job;
        job = null;
        CancellationException cause = new CancellationException("Pointer input was reset");
        if (running != null) {
            running.cancel(cause);
        }
        if (waiting != null) {
            waiting.resumeWith(ResultKt.createFailure(cause));
        }
    }

    @Override
    public void onDetach() {
        resetPointerInputHandler();
    }
}
