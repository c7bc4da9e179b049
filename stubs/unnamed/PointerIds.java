package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerId's text form (a value class over a long). */
public final class PointerIds {
    private PointerIds() {
    }

    public static String format(long id) {
        return "PointerId(value=" + id + ")";
    }
}
