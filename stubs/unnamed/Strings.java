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
}
