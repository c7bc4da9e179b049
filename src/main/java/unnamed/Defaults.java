package unnamed;

/**
 * The one Empty marker that rememberedValue returns for a slot nothing was remembered in.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final EmptyMarker pool;

    static {
        pool = new EmptyMarker();
    }
}
