package unnamed;

import java.util.regex.Pattern;
import java.util.regex.Matcher;

/** Stand-in for kotlin.text.Regex: the compiled pattern, with java.util.regex flags. */
public final class Regex {
    public final Pattern pattern;

    public Regex(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    public Regex(String pattern) {
        this(pattern, 0);
    }

    /** Whether the whole input matches the pattern. */
    public boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    /** The match of the whole input, or null when it does not match. */
    public RegexMatch matchEntire(CharSequence input) {
        Matcher matcher = this.pattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher, input) : null;
    }
}
