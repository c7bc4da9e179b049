package unnamed;

/**
 * Holds the NONE value of 0. Loading this class also initializes FlagDefaults.
 */
public abstract class Flags {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field makes sure FlagDefaults is initialized first.
        int defaultValue = FlagDefaults.initialValue;
    }
}
