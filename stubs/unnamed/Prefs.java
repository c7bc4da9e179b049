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

    /** A data class toString's start: the five parts appended in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends the last two parts and returns the whole text. */
    public static String appendTo(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
