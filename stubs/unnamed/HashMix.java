package unnamed;

/** Stand-in for the outlined steps of a Kotlin data class hashCode: add a field's hash, then multiply. */
public final class HashMix {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
