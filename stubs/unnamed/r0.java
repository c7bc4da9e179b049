package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the suspend lambda a clickable node launches to cancel a press: its interaction source stops being pressed. */
public final class r0 implements Function2 {
    final t0 node;
    final ry1 press;
    public final int kind;

    public r0(t0 node, ry1 press, Continuation continuation, int kind) {
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        PressSource source = node.t;
        if (source != null) {
            source.pressed.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
