package unnamed;

/** Looks up a head-motion action by the code a report carries. */
public final class EnumCompanion {

    private EnumCompanion() {
    }

    /** The action with this code, or null for a null or unknown code. */
    public static ModeValue modeValueOf(Integer code) {
        if (code == null) {
            return null;
        }
        for (Object item : ModeValue.ALL_MODE_VALUES) {
            ModeValue mode = (ModeValue) item;
            if (mode.value == code) {
                return mode;
            }
        }
        return null;
    }
}
