package unnamed;

/** Stand-in for Compose's precondition failures: a (requirePrecondition) throws IllegalArgumentException and c (checkPrecondition) IllegalStateException with the message. */
public final class nv0 {
    private nv0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
