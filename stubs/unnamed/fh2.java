package unnamed;

/** Stand-in for Compose's throwNoSuchElementException: c throws NoSuchElementException with the message. */
public final class fh2 {
    private fh2() {
    }

    public static void c(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
