/*
 * Function object that takes a packed offset, reads a packed pair of ints from its source, clamps
 * the offset with them, and passes the clamped value to PositionValue.dispatch with the callback
 * and the two captured State objects. The kind set in the constructor picks the switch branch.
 * Source, callback and both states must be assigned before invoke runs, because invoke casts and
 * dereferences them directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GestureDispatchFunction implements Function1 {
    public final int kind;
    public PointerInputScope source;
    public Function1 callback;
    public State startPoint;
    public State endPoint;

    public GestureDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                PointerInputScope r = this.source;
                Function1 handler = this.callback;
                State p1 = this.startPoint;
                State p2 = this.endPoint;
                qi2 ev = (qi2) r;
                // arg must be a PackedOffset; its raw long goes to clamp unchanged.
                long packed = ((PackedOffset) arg).packedValue;
                // ev.A packs two ints, high 32 bits then low 32 bits. They are passed separately
                // to clamp together with the packed value from arg.
                PositionValue.dispatch(handler, p1, p2, PositionValue.clamp(
                        (int)(ev.A >> 32),
                        (int)(ev.A & 0xFFFFFFFFL),
                        packed));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here and returns Unit after dispatching.
            default: {
                PointerInputScope r = this.source;
                Function1 handler = this.callback;
                State p1 = this.startPoint;
                State p2 = this.endPoint;
                qi2 ev = (qi2) r;
                long packed = ((PackedOffset) arg).packedValue;
                PositionValue.dispatch(handler, p1, p2, PositionValue.clamp(
                        (int)(ev.A >> 32),
                        (int)(ev.A & 0xFFFFFFFFL),
                        packed));
                return Unit.INSTANCE;
            }
        }
    }
}
