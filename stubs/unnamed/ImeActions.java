package unnamed;

/** Stand-in for Compose's ImeAction value class: boxed for a callback. */
public final class ImeActions {
    public static final int DEFAULT = 1;

    private ImeActions() {
    }

    public static Object box(int action) {
        return Integer.valueOf(action);
    }
}
