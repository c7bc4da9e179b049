package unnamed;

/** Stand-in for Compose's ContentInViewNode, the scroll container that serves bringIntoView requests. */
// Its viewport size y (packed ints, width high, height low; -1 until placed), the waiting requests
// w, the focused child's bounds v and whether they still must be shown (x).
public final class du {
    public long y = -1L;
    public final tj w = new tj();
    public l5 v = () -> null;
    public boolean x;

    /** The viewport size. */
    public long Q0() {
        return y;
    }

    /**
     * How far to scroll (packed floats, x high, y low) so that rect lies in a viewport of size: none
     * on an axis where it already does; a rect larger than the viewport is aligned at its start.
     */
    public long T0(e12 rect, long size, long unused) {
        float dx = scrollFor(rect.a, rect.c, (int) (size >> 32));
        float dy = scrollFor(rect.b, rect.d, (int) size);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    private static float scrollFor(float leading, float trailing, int extent) {
        if (leading >= 0 && trailing <= extent) {
            return 0.0F;
        }
        if (leading < 0 || trailing - leading > extent) {
            return leading;
        }
        return trailing - extent;
    }

    /** Whether bounds are in the viewport already (mask 3: size and offset are the node's own). */
    public static boolean R0(du node, e12 bounds, long size, long offset, int mask) {
        long in = (mask & 1) != 0 ? node.y : size;
        return node.T0(bounds, in, 0L) == 0L;
    }

    /** The viewport as a rect where the container sits, moved by offset (packed floats). */
    public static e12 P0(du node, ck coordinates, long offset) {
        e12 viewport = new e12(0.0F, 0.0F, (int) (node.y >> 32), (int) node.y);
        return viewport.i(coordinates.a()).i(offset);
    }
}
