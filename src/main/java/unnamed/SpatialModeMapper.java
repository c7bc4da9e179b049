package unnamed;

/** Looks up a SpatialMode from the forms broadcasts carry it in. */
public final class SpatialModeMapper {

    /** By enum name, ignoring case, as the app stores and sends it; null when none matches. */
    public static SpatialMode findByName(String name) {
        for (SpatialMode mode : SpatialMode.values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return null;
    }

    /** By the code the earbuds' state report uses (0 off, 1 head tracking, 2 fixed). */
    public static SpatialMode findByValue(int value) {
        return SpatialMode.Companion.fromStateReportValue(value);
    }
}
