package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The wind read's reply handlers, each reporting into callback. Kind 0 takes the shared control's
 * reply (null on timeout), kind 1 whether the raw query went out (a failed send reports null at
 * once), kind 2 the raw query's reply.
 */
public final class WindReadHandler implements Function1 {
    public final int kind;
    public Function1 callback;

    public WindReadHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            if (!Boolean.TRUE.equals(value)) {
                callback.invoke(null);
            }
        } else {
            callback.invoke(value instanceof byte[] ? ReportParser.parse((byte[]) value) : null);
        }
        return Unit.INSTANCE;
    }
}
