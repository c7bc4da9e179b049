package unnamed;

import java.util.ArrayDeque;
import kotlin.Unit;

/**
 * Stand-in for kotlinx.coroutines' MutableSharedFlow as an interaction source holds it (extra
 * buffer of 16, oldest dropped when full): emitting never suspends, and the buffer keeps the
 * latest emissions in order.
 */
public final class ConnectionRepository {
    private static final int CAPACITY = 16;
    public final ArrayDeque<Object> buffer = new ArrayDeque<>();

    /** tryEmit: always accepted, since a full buffer drops its oldest value. */
    public synchronized boolean check(Object value) {
        if (buffer.size() == CAPACITY) {
            buffer.removeFirst();
        }
        buffer.addLast(value);
        return true;
    }

    /** emit: the same as tryEmit here, so the caller's continuation is never suspended. */
    public Object send(Object value, Continuation continuation) {
        check(value);
        return Unit.INSTANCE;
    }
}
