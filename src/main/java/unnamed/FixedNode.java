package unnamed;

public final class FixedNode extends Renderer {
    public static final FixedNode DEFAULT;

    static {
        FixedNode node = new FixedNode(3, 0, 2);
        DEFAULT = node;
    }

    public FixedNode(int r, int g, int b) {
        super(r, g, b);
    }

    @Override
    public final void apply(OperationArgs args, CallContext target, SlotEditor slots, RememberTracker changes, OperationContext state) {
        target.move(args.getInt(0), args.getInt(1), args.getInt(2));
    }
}
