package unnamed;

/** Keys of the earbuds' notification layouts. */
public final class DeviceKeys {
    /** The layout that shows both earbud icons (IconPairCallback hides the right one otherwise). */
    public static final String DEFAULT_KEY = "default";

    private DeviceKeys() {
    }
}
