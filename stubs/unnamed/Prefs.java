package unnamed;

/** Stand-in for Kotlin's outlined string-building helpers that the renamer put under this name. */
public final class Prefs {
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /** One step of a data-class hashCode: (hash + the field's hash) times the multiplier. */
    public static int combineHash(int hash, int multiplier, String field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String infix, Object value2) {
        return prefix + value + infix + value2;
    }
}
