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

    public static String appendAndClose(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
