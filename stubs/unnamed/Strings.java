package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's string helpers under the name the callers give them. */
public final class Strings {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text cut into runs of two characters, the last one shorter when the length is odd. */
    public static ArrayList hexPairs(CharSequence text) {
        return new ArrayList(StringsKt.chunked(text, 2));
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }


    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The text after the first delimiter, or missing when there is none. */
    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** At most the first length characters. */
    public static String truncate(String text, int length) {
        return StringsKt.take(text, length);
    }




    /** Powers of ten up to 10^9, for writing fractions of a second. */
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /** Appends value with at least two digits. */
    public static void appendPadded(StringBuilder builder, StringBuilder target, int value) {
        if (value < 10) {
            target.append('0');
        }
        target.append(value);
    }
}
