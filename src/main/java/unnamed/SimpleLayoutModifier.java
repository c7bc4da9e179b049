package unnamed;

public final class SimpleLayoutModifier extends Renderer {
    public static final SimpleLayoutModifier INSTANCE = new SimpleLayoutModifier(0, 0, 3);

    @Override
    public final void apply(OperationArgs cursor, CallContext context, SlotEditor iface, RememberTracker listener, OperationContext progress) {
        // Ignores cursor, context and progress; only iface and listener are used, to remove the current group.
        iface.removeCurrentGroup(listener);
    }

    public SimpleLayoutModifier(int first, int second, int flags) {
        super(first, second, flags);
    }
}
