package unnamed;

/** Stand-in for the maker of the registry's empty-slot markers in MultiTask's case 17. */
public final class Sentinels {
    private Sentinels() {
    }

    // Each slot gets its own marker, so an identity check tells the slots apart.
    public static Object create() {
        return new Object();
    }
}
