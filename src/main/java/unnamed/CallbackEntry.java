package unnamed;

/**
 * A status callback found in a hooked process: the callback object and the name of the method
 * that is called on it by reflection with (address, payload).
 */
public final class CallbackEntry {
    public final Object callback;
    public final String methodName;

    public CallbackEntry(Object callback, String methodName) {
        this.callback = callback;
        this.methodName = methodName;
    }
}
