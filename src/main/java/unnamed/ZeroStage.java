package unnamed;

public final class ZeroStage extends Renderer {

    public static final ZeroStage ZERO_STAGE;

    public ZeroStage(int width, int height, int depth) {
        super(width, height, depth);
    }

    @Override
    public final void apply(
            OperationArgs morseCursor,
            CallContext context,
            SlotEditor destination,
            RememberTracker readers,
            OperationContext pageProgress) {

        // Writes 0 to the destination and ignores every other argument.
        destination.ensureStarted(0);

    }

    static {
        // Shared instance built with width 0, height 0 and depth 3.
        ZERO_STAGE = new ZeroStage(0, 0, 3);
    }
}
