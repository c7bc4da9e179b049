package unnamed;

/** Stand-in for the key under which a text-input request's size is kept in its BoundsInfo. */
public final class Keys {
    public static final Object SIZE = new Object();

    private Keys() {
    }
}
