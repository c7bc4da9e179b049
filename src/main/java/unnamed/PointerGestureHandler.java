/*
 * Pointer input handler that hands the pointer scope, a stored action and two State values to a
 * gesture detector, then returns that suspend call's result. Mode 0 runs a single dispatch
 * function through GestureUtils.dispatchGesture. Any other mode feeds a dispatch function and a
 * drag function into GestureUtils.detectDragGestures. The three fields are read each time invoke
 * runs, so changing them affects only later invocations.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public Function1 action;

    public State startCallback;
    public State endCallback;
    public final int mode;

    public PointerGestureHandler(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Function1 lambda = this.action;
                State start = this.startCallback;
                State end = this.endCallback;

                // Each invocation builds a new dispatch object around this scope, the action and
                // both State values.
                GestureDispatchFunction dispatchFunction = new GestureDispatchFunction(0);
                dispatchFunction.source = pointerInputScope;
                dispatchFunction.callback = lambda;
                dispatchFunction.startPoint = start;
                dispatchFunction.endPoint = end;
                // The fence orders the field writes before the object is handed to the detector.
                VarHandle.storeStoreFence();
                return GestureUtils.dispatchGesture(pointerInputScope, dispatchFunction, continuation);

            default:
                Function1 gestureAction = this.action;
                State gestureStart = this.startCallback;
                State gestureEnd = this.endCallback;

                // Both helper objects receive the same scope, action and two State values; the two
                // NoopFunction(13) instances fill the remaining callback slots of
                // detectDragGestures.
                GestureDispatchFunction gestureDispatchFunction = new GestureDispatchFunction(1);

                gestureDispatchFunction.source = pointerInputScope;
                gestureDispatchFunction.callback = gestureAction;
                gestureDispatchFunction.startPoint = gestureStart;
                gestureDispatchFunction.endPoint = gestureEnd;
                VarHandle.storeStoreFence();

                DragGestureFunction dragGestureFunction = new DragGestureFunction(0);
                dragGestureFunction.source = pointerInputScope;
                dragGestureFunction.callback = gestureAction;
                dragGestureFunction.startPoint = gestureStart;
                dragGestureFunction.endPoint = gestureEnd;
                VarHandle.storeStoreFence();

                return GestureUtils.detectDragGestures(
                        pointerInputScope,
                        gestureDispatchFunction,
                        new NoopFunction(13),
                        new NoopFunction(13),
                        dragGestureFunction,
                        continuation
                );
        }
    }
}
