package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the base of a transition's content (ContentState) as its dispose handle
 * (ResetTask) sees it: reset() drops what runs under it, and readingThreadLocal keeps, per
 * thread, the state a reader is in, cleared on dispose.
 */
public abstract class Content {
    public final Map<Thread, Object> readingThreadLocal = new ConcurrentHashMap<>();

    public abstract void reset();
}
