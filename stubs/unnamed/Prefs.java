package unnamed;

/** Stand-in for Kotlin's outlined string-building helpers that the renamer put under this name. */
public final class Prefs {
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /** sb + value + end, as a data class's toString ends with its last float. */
    public static String appendFloat(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, float value, char end) {
        return appendFloat(sb, value, end);
    }

    /** One step of a data class's hashCode: (hash + value's hash) * multiplier. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Appends value and end, and returns the text built so far. */
    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
