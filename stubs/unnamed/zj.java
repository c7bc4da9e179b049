package unnamed;

/** Stand-in for Compose's BringIntoViewResponder node: r is the scroll container that serves its requests. */
public final class zj {
    public final du r;

    public zj(du container) {
        this.r = container;
    }

    /** The rect to show, in the container's coordinates: the bounds moved by the child's position; null while the child has none. */
    public static e12 P0(zj node, mk1 childCoordinates, l5 boundsProvider) {
        e12 bounds = boundsProvider.a();
        return bounds == null ? null : bounds.i(childCoordinates.a());
    }
}
