package unnamed;

/** Stand-in for a boxed one-int value class (SwitchFunction2 boxes one, StateElement2 keeps one): equal when the ints are. */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntWrapper && ((IntWrapper) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
