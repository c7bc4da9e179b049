package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * An action that a head-motion report (2B/B4 sub 0x0B, tags 3 and 4) assigns to a gesture, by
 * the code the earbuds send. The tree names no action codes, so no constant is declared yet and
 * every code is unknown.
 */
public enum ModeValue {
    ;

    public static final List ALL_MODE_VALUES = Arrays.asList(values());

    public final int value;

    ModeValue(int value) {
        this.value = value;
    }
}
