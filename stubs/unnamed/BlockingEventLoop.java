package unnamed;

/** Stands in for kotlinx.coroutines' BlockingEventLoop: the event loop of one thread. */
public final class BlockingEventLoop extends EventLoop {
    public Thread thread;
}
