/*
 * Unlike Compose, which shares the long's bits unevenly between the sizes and throws on a negative
 * or too-large size, this stub packs four fixed 16-bit fields and clamps each size silently, with
 * the all-ones field standing for Infinity.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.unit.Constraints. */
// Min/max width and height packed into a long, 16 bits each (min width lowest); the all-ones field
// of a max is Infinity.
public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int FIELD = 0xFFFF;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints(...) with defaults: bits 1, 2, 4, 8 of mask take 0, Infinity, 0, Infinity. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Infinity : maxHeight);
    }

    /** copy(...) with defaults: bits 1, 2, 4, 8 of mask keep that field of constraints. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? minWidth(constraints) : minWidth, (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight, (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    private static long field(int v) {
        // Clamping replaces Compose's checks here: field(70000) gives 65534 and field(-5) gives 0,
        // where Compose would throw for either size.
        return v == Infinity ? FIELD : Math.min(Math.max(v, 0), FIELD - 1);
    }

    private static int read(long constraints, int shift) {
        int v = (int) (constraints >>> shift) & FIELD;
        return v == FIELD ? Infinity : v;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48);
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.min(Math.max(width, minWidth(constraints)), maxWidth(constraints));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.min(Math.max(height, minHeight(constraints)), maxHeight(constraints));
    }

    /** The constraints grown by horizontal and vertical (shrunk when negative), never below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return of(Math.max(0, minWidth(constraints) + horizontal), grow(maxWidth(constraints), horizontal),
                Math.max(0, minHeight(constraints) + vertical), grow(maxHeight(constraints), vertical));
    }

    private static int grow(int max, int by) {
        return max == Infinity ? Infinity : Math.max(0, max + by);
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    /** other fitted into the ranges of constraints. */
    public static long constrain(long constraints, long other) {
        return of(constrainWidth(minWidth(other), constraints), constrainWidth(maxWidth(other), constraints),
                constrainHeight(minHeight(other), constraints), constrainHeight(maxHeight(other), constraints));
    }
}
