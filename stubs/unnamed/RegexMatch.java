package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** Stand-in for Kotlin's MatchResult over a java.util.regex match. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The whole match, then each group; a group that took part in no match gives "". */
    public List groupValues() {
        ArrayList values = new ArrayList();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
