package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The on/off settings that PredicateDispatcher case 6 requires in an equalizer reply, each read by
 * its own matcher. The tree names none of them (their frames are missing, see protocol.md), so the
 * list is empty and only the equalizer parse decides.
 */
public enum ModeRules {
    ;

    public static final List<ModeRules> rules = Collections.unmodifiableList(Arrays.asList(values()));

    public final FlagMatcher matcher;

    ModeRules(FlagMatcher matcher) {
        this.matcher = matcher;
    }
}
