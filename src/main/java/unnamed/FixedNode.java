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
    public final void a(tj0 args, he target, md2 slots, d22 changes, dp1 state) {
        target.h(args.c(0), args.c(1), args.c(2));
    }
}
