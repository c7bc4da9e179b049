package unnamed;

/** Stand-in for Compose's LayoutCoordinates as bringIntoView asks it: a() is its position in the parent (packed floats, x high, y low). */
public interface mk1 {
    long a();
}
