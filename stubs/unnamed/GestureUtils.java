package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose foundation's gesture detectors (detectTapGestures, detectDragGestures). */
// Each detector is a continuation that waits for the scope's next event and never returns; its
// coroutine ends when the scope resumes it with a failure (the handler was cancelled).
public final class GestureUtils {
    private GestureUtils() {
    }

    /** detectTapGestures(onTap): a press released on the node, unconsumed, taps at the release position. */
    public static Object dispatchGesture(PointerInputScope scope, Function1 onTap, Continuation continuation) {
        new TapDetector(scope, onTap, continuation).next();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** detectDragGestures: past the touch slop a press is a drag until it is released or consumed. */
    public static Object detectDragGestures(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd,
            Function0 onDragCancel, Function2 onDrag, Continuation continuation) {
        DragDetector detector = new DragDetector(scope, continuation);
        detector.onDragStart = onDragStart;
        detector.onDragEnd = onDragEnd;
        detector.onDragCancel = onDragCancel;
        detector.onDrag = onDrag;
        detector.next();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    abstract static class Detector implements Continuation {
        final PointerInputScope scope;
        final Continuation completion;

        Detector(PointerInputScope scope, Continuation completion) {
            this.scope = scope;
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
            onPointerEvent((PointerEventData) result);
            next();
        }

        /** A detector looks at the first change of each event; other loops take the whole event. */
        void onPointerEvent(PointerEventData event) {
            if (!event.changes.isEmpty()) {
                onEvent(event.type, (PointerChange) event.changes.get(0));
            }
        }

        void onEvent(int type, PointerChange change) {
        }

        /**
         * Bounds are the node's size alone, while the library's tap detector also counts the
         * extended touch padding around small nodes.
         */
        boolean inBounds(long position) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            long size = scope.getSize();
            return x >= 0 && y >= 0 && x < (int) (size >> 32) && y < (int) size;
        }
    }

    static final class TapDetector extends Detector {
        final Function1 onTap;
        boolean down;

        TapDetector(PointerInputScope scope, Function1 onTap, Continuation completion) {
            super(scope, completion);
            this.onTap = onTap;
        }

        @Override
        void onEvent(int type, PointerChange change) {
            if (type == PointerEventData.PRESS) {
                down = !change.isConsumed;
                if (down) {
                    change.consume();
                }
            } else if (down && (change.isConsumed || !inBounds(change.position))) {
                // Consumed by another node or moved off this one: no tap.
                down = false;
            } else if (down && type == PointerEventData.RELEASE) {
                down = false;
                change.consume();
                onTap.invoke(PackedOffset.box(change.position));
            }
        }
    }

    static final class DragDetector extends Detector {
        Function1 onDragStart;
        Function0 onDragEnd;
        Function0 onDragCancel;
        Function2 onDrag;
        boolean down;
        boolean dragging;
        long downPosition;
        long lastPosition;

        DragDetector(PointerInputScope scope, Continuation completion) {
            super(scope, completion);
        }

        @Override
        void onEvent(int type, PointerChange change) {
            if (type == PointerEventData.PRESS) {
                down = true;
                dragging = false;
                downPosition = change.position;
                lastPosition = change.position;
            } else if (down && type == PointerEventData.RELEASE) {
                down = false;
                if (dragging) {
                    dragging = false;
                    onDragEnd.invoke();
                }
            } else if (down && change.isConsumed) {
                down = false;
                if (dragging) {
                    dragging = false;
                    onDragCancel.invoke();
                }
            } else if (down && type == PointerEventData.MOVE) {
                if (!dragging) {
                    float dx = x(change.position) - x(downPosition);
                    float dy = y(change.position) - y(downPosition);
                    if (Math.hypot(dx, dy) <= scope.getTouchSlop()) {
                        return;
                    }
                    dragging = true;
                    onDragStart.invoke(PackedOffset.box(change.position));
                }
                // The first delta is the whole move since the press, where detectDragGestures
                // passes only the distance beyond the touch slop.
                long amount = Primitives.packFloats(x(change.position) - x(lastPosition), y(change.position) - y(lastPosition));
                lastPosition = change.position;
                onDrag.invoke(change, PackedOffset.box(amount));
                change.consume();
            }
        }

        static float x(long packed) {
            return Float.intBitsToFloat((int) (packed >> 32));
        }

        static float y(long packed) {
            return Float.intBitsToFloat((int) packed);
        }
    }
}
