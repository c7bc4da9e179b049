package unnamed;

/** Stands in for the Kotlin compiler's outlined data-class helpers: hashCode folding and toString pieces. */
public final class DataClassUtils {

    private DataClassUtils() {
    }

    /** (hash + value.hashCode()) * multiplier, as a data class folds a Long field. */
    public static int mixLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier, where a null String counts 0. */
    public static int mixString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static void appendTwo(StringBuilder builder, String firstLabel, Object first, String secondLabel, Object second) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }
}
