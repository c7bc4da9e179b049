package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp.compareTo on unboxed dp values. */
public final class Dps {
    private Dps() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
