package unnamed;

/**
 * The pool is built once in the static initializer with argument 25 and shared by every user.
 */
public final class Defaults {
    public static final n62 pool;

    static {
        pool = new n62(25);
    }
}
