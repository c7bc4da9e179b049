package unnamed;

public final class ZeroStage extends cp1 {

    public static final ZeroStage ZERO_STAGE;

    public ZeroStage(int width, int height, int depth) {
        super(width, height, depth);
    }

    @Override
    public final void a(
            tj0 morseCursor,
            he context,
            md2 destination,
            d22 readers,
            dp1 pageProgress) {

        // Writes 0 to the destination and ignores every other argument.
        destination.l(0);

    }

    static {
        // Shared instance built with width 0, height 0 and depth 3.
        ZERO_STAGE = new ZeroStage(0, 0, 3);
    }
}
