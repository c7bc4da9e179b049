package unnamed;

/** Stand-in for the factory that MultiTask's case 17 builds over the resolved lookup. */
public final class Wrapper2 {
    public final Object lookup;

    public Wrapper2(Object lookup) {
        this.lookup = lookup;
    }
}
