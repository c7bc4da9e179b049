package unnamed;

/** Stand-in for the constant key under which a composed modifier remembers its state (ComposableLambda3 case 4). */
public final class SharedKey {
    public static final SharedKey DEFAULT = new SharedKey();

    private SharedKey() {
    }
}
