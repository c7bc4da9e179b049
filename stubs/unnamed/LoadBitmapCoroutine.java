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

    final class Loop implements Continuation {
        final Continuation completion;

        Loop(Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        void next() {
            scope.awaitPointerEvent(PointerPass.Main, this);
        }

        @Override
        public void resumeWith(Object result) {
            if (!(result instanceof PointerEventData)) {
                completion.resumeWith(result);
                return;
            }
            handler.onPointerEvent(kind, (PointerEventData) result);
            next();
        }
    }
}
