package unnamed;

/** Stand-in for Compose's identity Connector (a space to itself): a colour passes unchanged. */
public final class ConstantTransition extends TransitionPair {
    public ConstantTransition(ColorSpace source, ColorSpace destination, int renderIntent) {
        super(source, destination, renderIntent);
    }

    @Override
    public long transformPacked(long color) {
        return color;
    }
}
