package unnamed;

/** Stand-in for the default provider that MultiTask's case 17 resolves into its registry. */
public final class Providers {
    public static final Providers INSTANCE = new Providers();

    private Providers() {
    }
}
