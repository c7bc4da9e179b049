/*
 * Wraps a RoundRect as a cy0 and, when mz0.R rejects the rect, prebuilds an Android Path holding
 * that rounded rectangle. Equality and hashing follow the RoundRect alone, so wrappers of equal
 * rects compare equal even though each builds its own path. v() returns the rect's left, top,
 * right and bottom as an e12.
 */
package unnamed;

public final class DescriptorWrapper extends cy0 {
    public final RoundRect descriptor;
    public final PathHandle cachedHandle;

    public DescriptorWrapper(RoundRect descriptor) {
        super(12);
        PathHandle graphicsPath;
        this.descriptor = descriptor;
        // A path is only built for shapes that are not simple.
        if (!mz0.R(descriptor)) {
            graphicsPath = new PathHandle(new android.graphics.Path());
            graphicsPath.addRoundRect(descriptor);
        } else {
            graphicsPath = null;
        }
        // Null whenever mz0.R(descriptor) is true, so any reader of cachedHandle has to allow for
        // null.
        this.cachedHandle = graphicsPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DescriptorWrapper) {
            return this.descriptor.equals(((DescriptorWrapper) obj).descriptor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public final e12 v() {
        RoundRect rect = this.descriptor;
        return new e12(rect.left, rect.top, rect.right, rect.bottom);
    }
}
