package unnamed;

/** Stand-in for Kotlin's outlined string-building helpers that the renamer put under this name. */
public final class Prefs {
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /** Appends value and end, and returns the text built so far. */
    /** One step of a data-class hashCode: (hash + the field's hash, 0 for null) times the multiplier. */
    public static int combineHash(int hash, int multiplier, String field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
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

    // Steps of a data-class hashCode, value first: (hash + the value's hash) times the multiplier.

    public static int mixHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int hashLongWith(long value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    // The same steps with the running hash first and the field last.

    public static int combineHash(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, String field) {
        return combineHash(hash, multiplier, field);
    }

    public static int mixHash(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashStep(int hash, int multiplier, String field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashStep(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashWith(int hash, int multiplier, String field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashWith(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int mixString(int hash, int multiplier, String field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int mixBoolean(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int combineBoolean(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, boolean field) {
        return combineHash(hash, multiplier, field);
    }

    // Pieces of a data-class toString or a log line, appended in order.

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder buildMessage(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder s(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendPairs(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendParts(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static void x(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendTo(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendClosing(StringBuilder builder, int value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendFloat(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char end) {
        return appendFloat(builder, value, end);
    }

    public static String toStringWith(StringBuilder builder, float value, char end) {
        return appendFloat(builder, value, end);
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String key(String a, String b) {
        return a + b;
    }

    public static String keyFor(String a, String b) {
        return a + b;
    }

    public static String prefixKey(String a, String b) {
        return a + b;
    }

    public static String m(String a, Object b, String c) {
        return a + b + c;
    }

    public static String n(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** prefix, first, infix, second: the two numbers come first in the call. */
    public static String formatPair(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static void appendTwo(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static String appendAndFinish(StringBuilder builder, int value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendAndFinish(StringBuilder builder, float value, char end) {
        return appendFloat(builder, value, end);
    }
}
