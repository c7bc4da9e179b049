package unnamed;

/** A hooked app the picker offers: its package and the string resource naming it when it is not installed. */
public final class AppEntry {
    public final String packageName;
    public final int labelRes;

    public AppEntry(String packageName, int labelRes) {
        this.packageName = packageName;
        this.labelRes = labelRes;
    }
}
