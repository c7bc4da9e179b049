package unnamed;

import java.util.ArrayList;

/**
 * The sound mode that a 2B/4A reply names. CUSTOM is the user's own curve, which the reply marks
 * as custom rather than by a code of its own. The preset codes are not in the tree, so allModes,
 * the modes that a code names, is empty until they are known.
 */
public enum ModeCode {
    CUSTOM(-1);

    public static final ArrayList allModes = new ArrayList();

    /** The code a reply names this mode by; -1 for CUSTOM, which no code names. */
    public final int value;

    ModeCode(int value) {
        this.value = value;
    }
}
