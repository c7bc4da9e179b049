package unnamed;

/** Stand-in for kotlinx.serialization's JsonPath markers: a level with no key yet, and a key left out when debug info is off. */
public final class PathMarkers {
    public static final Object NONE = new Object();
    public static final Object DEBUG_DISABLED = new Object();

    private PathMarkers() {
    }
}
