package unnamed;

/** Stands in for kotlinx.coroutines' ThreadContextElement: an element that sets a thread's state while its coroutine runs there. */
public interface ThreadContextElement extends CoroutineContextElement {

    Object updateThreadContext(CoroutineContext context);

    void restoreThreadContext(CoroutineContext context, Object oldState);
}
