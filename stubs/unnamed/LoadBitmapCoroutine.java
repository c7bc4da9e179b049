package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the gesture coroutines a pointerInput block launches in its scope (one per kind). */
// Despite its name it loads nothing: it waits for each pointer event reaching the scope and hands
// it to the handler, until the scope resumes it with a failure (the block was cancelled).
public final class LoadBitmapCoroutine implements Function2 {
    final PointerInputScope scope;
    final ChangeHandler handler;
    final int kind;

    public LoadBitmapCoroutine(PointerInputScope scope, ChangeHandler handler, Continuation continuation, int kind) {
        this.scope = scope;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        new Loop((Continuation) continuation).next();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Waits for the scope's pointer events (GestureUtils' detector loop) and hands each to the handler. */
    final class Loop extends GestureUtils.Detector {
        Loop(Continuation completion) {
            super(LoadBitmapCoroutine.this.scope, completion);
        }

        @Override
        void onPointerEvent(PointerEventData event) {
            handler.onPointerEvent(kind, event);
        }
    }
}
