package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The onDrag of PointerGestureHandler's drag mode: the dragged pointer's position sets the value as a tap does. */
public final class DragGestureFunction implements Function2 {
    public final int kind;
    public PointerInputScope source;
    public Function1 callback;
    public State startPoint;
    public State endPoint;

    public DragGestureFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        long size = source.getSize();
        PositionValue.dispatch(callback, startPoint, endPoint,
                PositionValue.clamp((int) (size >> 32), (int) size, ((PointerChange) change).position));
        return Unit.INSTANCE;
    }
}
