package unnamed;

/** Stand-in for Kotlin's IndexedValue, filled field by field by its callers. */
public final class IndexedValue {
    /**
     * Kotlin's IndexedValue fixes both fields in its constructor; these stay mutable.
     */
    public int index;
    public Object value;

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedValue && ((IndexedValue) other).index == index
                && java.util.Objects.equals(((IndexedValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
