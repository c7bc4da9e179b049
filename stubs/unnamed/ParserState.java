package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ISO date-time parser's state (kotlin.time internals): the fields read so far, by number. */
public final class ParserState {
    private final Map<Integer, Object> fields = new HashMap<>();

    /** The value read for the given field, or null while it has not been read. */
    public static Object step(ParserState state, int field) {
        return state.fields.get(field);
    }
}
