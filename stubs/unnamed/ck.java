package unnamed;

/** Stand-in for Compose's LayoutCoordinates of a scroll container: a() is its position (packed floats, x high, y low). */
public interface ck {
    long a();
}
