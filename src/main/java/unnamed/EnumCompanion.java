package unnamed;

/** Looks up a head-motion action by the code a report carries. */
public final class EnumCompanion {

    private EnumCompanion() {
    }

    /** The action with this code, or null for a null or unknown code (KeyEventMapper.findModeByValue). */
    public static ModeValue modeValueOf(Integer code) {
        return KeyEventMapper.findModeByValue(code);
    }
}
