package unnamed;

public abstract class Renderer {
    public final int width;
    public final int height;

    // Set bits of the mask replace the matching argument with 0
    public Renderer(int width, int height, int defaultsMask) {
        // Bit 0x1 drops the width and bit 0x2 drops the height. For example, mask 3 yields a 0 by
        // 0 renderer.
        this((defaultsMask & 0x1) != 0 ? 0 : width, (defaultsMask & 0x2) != 0 ? 0 : height);
    }

    public Token createNode(OperationArgs parent) {
        // The default creates no node.
        return null;
    }

    @Override
    public final String toString() {
        String simpleName = ReflectionFactoryHolder.createInfo(getClass()).simpleName();

        // A missing class name becomes the empty string, so toString never returns null.
        return simpleName == null ? "" : simpleName;
    }

    public Renderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void apply(OperationArgs cursor, CallContext context, SlotEditor target, RememberTracker listener, OperationContext sink);
}
