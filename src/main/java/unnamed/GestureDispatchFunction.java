package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Both kinds run identical code, so kind does not change behaviour.
 */
public final class GestureDispatchFunction implements Function1 {
    public final int kind;
    public SettingsFlow source;
    public Function1 callback;
    public PointHolder startPoint;
    public PointHolder endPoint;

    public GestureDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                SettingsFlow r = this.source;
                Function1 handler = this.callback;
                PointHolder p1 = this.startPoint;
                PointHolder p2 = this.endPoint;
                qi2 ev = (qi2) r;
                long packed = ((sl1) arg).a;
                // ev.A packs two ints, high 32 bits then low 32 bits. They are passed separately
                // to r together with the packed value from arg.
                fr2.n(handler, p1, p2, fr2.r(
                        (int)(ev.A >> 32),
                        (int)(ev.A & 0xFFFFFFFFL),
                        packed));
                return Unit.INSTANCE;
            }
            default: {
                SettingsFlow r = this.source;
                Function1 handler = this.callback;
                PointHolder p1 = this.startPoint;
                PointHolder p2 = this.endPoint;
                qi2 ev = (qi2) r;
                long packed = ((sl1) arg).a;
                fr2.n(handler, p1, p2, fr2.r(
                        (int)(ev.A >> 32),
                        (int)(ev.A & 0xFFFFFFFFL),
                        packed));
                return Unit.INSTANCE;
            }
        }
    }
}
