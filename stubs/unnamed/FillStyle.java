package unnamed;

/** Stand-in for Compose's Fill draw style. */
public final class FillStyle implements DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
