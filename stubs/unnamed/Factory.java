package unnamed;

/** Stand-in for the composition-local key whose value is the scrollable node's fling-decay factory (MultiTask case 25). */
public final class Factory {
    public static final Factory INSTANCE = new Factory();

    // No composition here provides a factory, so the key's default is none.
    public final Decay defaultValue = null;

    private Factory() {
    }
}
