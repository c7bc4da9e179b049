package unnamed;

/** Stand-in for the helper that turns a registry source (provider or fallback) into what the registry keeps. */
public final class Resolvers {
    private Resolvers() {
    }

    // The sources here carry no indirection, so a source serves its own lookups.
    public static Object resolve(Object source) {
        return source;
    }
}
