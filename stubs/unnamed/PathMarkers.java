package unnamed;

/**
 * Stand-in for the markers kotlinx.serialization's JSON path keeps in a level whose key is not a
 * descriptor: NONE while a map key is not yet known, DEBUG_DISABLED where path tracking is off.
 */
public final class PathMarkers {
    public static final Object NONE = new Object();
    public static final Object DEBUG_DISABLED = new Object();

    private PathMarkers() {
    }
}
