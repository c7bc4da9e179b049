package unnamed;

/**
 * An operation whose only effect is resetting the call context.
 */
public final class EmptyModifier extends Renderer {
    public static final EmptyModifier DEFAULT = new EmptyModifier(0, 0, 3);

    public EmptyModifier(int i, int delta, int i2) {
        super(i, delta, i2);
    }

    @Override
    public final void apply(OperationArgs args, CallContext context, SlotEditor slots, RememberTracker tracker, OperationContext operationContext) {
        context.reset();
    }
}
