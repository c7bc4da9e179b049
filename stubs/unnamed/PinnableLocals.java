package unnamed;

/** Stand-in for Compose's LocalPinnableContainer: the pinnable item that encloses the current content. */
public final class PinnableLocals {
    public static final CompositionLocal localContainer = new DynamicLocal(() -> null);

    private PinnableLocals() {
    }
}
