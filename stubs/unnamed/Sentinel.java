package unnamed;

import java.util.List;

/** Stand-in for Brush.Companion.verticalGradient(colors): top to bottom over the whole height. */
public final class Sentinel {
    private Sentinel() {
    }

    public static ListGradient verticalGradient(List colors) {
        ListGradient gradient = new ListGradient();
        gradient.colors = colors;
        gradient.start = 0L;
        // Offset(0, +infinity): x in the high and y in the low 32 bits, as float bits.
        gradient.end = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL;
        return gradient;
    }
}
