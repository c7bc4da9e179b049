package unnamed;

public final class DescriptorWrapper extends cy0 {
    public final t32 descriptor;
    public final i8 cachedHandle;

    public DescriptorWrapper(t32 descriptor) {
        super(12);
        i8 graphicsPath;
        this.descriptor = descriptor;
        // A path is only built for shapes that are not simple.
        if (!mz0.R(descriptor)) {
            graphicsPath = k8.a();
            i8.b(graphicsPath, descriptor);
        } else {
            graphicsPath = null;
        }
        // cachedHandle is null whenever mz0.R accepts the descriptor.
        this.cachedHandle = graphicsPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only descriptor counts; cachedHandle is derived from it, so hashCode uses descriptor
        // alone too.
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
        t32 rect = this.descriptor;
        // Builds a new e12 from the descriptor on every call.
        return new e12(rect.a, rect.b, rect.c, rect.d);
    }
}
