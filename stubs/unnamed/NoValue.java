package unnamed;

/** Stands in for the mark a Sink hands out when it has no value, told apart from null. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "NO_VALUE";
    }
}
