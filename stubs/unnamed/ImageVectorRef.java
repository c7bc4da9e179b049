package unnamed;

/** Stand-in for the Painter that painterResource gives: the drawable it was loaded from (nothing is drawn here). */
public final class ImageVectorRef {
    public final int resourceId;

    public ImageVectorRef(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageVectorRef && ((ImageVectorRef) other).resourceId == resourceId;
    }

    @Override
    public int hashCode() {
        return resourceId;
    }
}
