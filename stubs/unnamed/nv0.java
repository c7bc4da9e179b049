package unnamed;

/** Stand-in for Compose's checkPrecondition failure: c throws IllegalStateException with the message. */
public final class nv0 {
    private nv0() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
