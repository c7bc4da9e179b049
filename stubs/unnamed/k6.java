package unnamed;

// Stands in for R8's outlined hash step (kotlin data class hashCode): adds a field's hash, then multiplies.
public final class k6 {
    private k6() {
    }

    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
