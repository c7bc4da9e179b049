package unnamed;

/** Stand-in for Kotlin's outlined string-building helpers that the renamer put under this name. */
public final class Prefs {
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /** Appends value and end, and returns the text built so far. */
    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** One step of a data class hashCode: (hash + value.hashCode()) * factor. */
    public static int combineHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
