package unnamed;

/**
 * Stand-in for the info a back callback's own handler is made with (CallbackRouter kind 3): the
 * callback's registry, and a second value that the one caller passes as null.
 */
public final class ProxyCall {
    public final ListenerRegistry registry;
    public final Object extra;

    public ProxyCall(ListenerRegistry registry, Object extra) {
        this.registry = registry;
        this.extra = extra;
    }
}
