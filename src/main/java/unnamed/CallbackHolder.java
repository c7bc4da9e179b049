package unnamed;

/**
 * Single mutable slot for a callback. It starts null.
 */
public final class CallbackHolder {
   public SuspendFunction2 callback;
}
