package unnamed;

public final class SimpleLayoutModifier extends cp1 {
    public static final SimpleLayoutModifier INSTANCE = new SimpleLayoutModifier(0, 0, 3);

    @Override
    public final void a(tj0 cursor, he context, md2 iface, d22 listener, dp1 progress) {
        // Ignores cursor, context and progress; only iface and listener reach os.d.
        os.d(iface, listener);
    }

    public SimpleLayoutModifier(int first, int second, int flags) {
        super(first, second, flags);
    }
}
