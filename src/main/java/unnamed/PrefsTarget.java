package unnamed;

/**
 * A preferences file of the module in a host process. Code that reads and then changes the file
 * as one step locks this object.
 */
public final class PrefsTarget {
    public final String prefsName;

    public PrefsTarget(String prefsName) {
        this.prefsName = prefsName;
    }
}
