package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for a library's value sink (a channel with a buffer): accept() queues a value, take()
 * hands out the oldest one, or NoValue.INSTANCE when none is queued.
 */
public final class Sink {
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public synchronized void accept(Object value) {
        // ArrayDeque holds no nulls; a null value is queued as its box.
        values.addLast(value == null ? NullValue.INSTANCE : value);
    }

    public synchronized Object take() {
        Object value = values.pollFirst();
        if (value == null) {
            return NoValue.INSTANCE;
        }
        return value == NullValue.INSTANCE ? null : value;
    }

    private enum NullValue {
        INSTANCE
    }
}
