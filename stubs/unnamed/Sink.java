package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for a library's value sink (a channel with a buffer): take() hands out the oldest
 * queued value, or NoValue.INSTANCE when none is queued. Nothing in the build queues one.
 */
public final class Sink {
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public synchronized Object take() {
        Object value = values.pollFirst();
        return value == null ? NoValue.INSTANCE : value;
    }
}
